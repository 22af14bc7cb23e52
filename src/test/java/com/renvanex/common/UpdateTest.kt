/*
 * Checks the app-update path in three parts. Launched from the launcher icon with an older
 * installed version, the app offers an update, shows a download dialog and starts an install
 * intent. A download with no length restarts from scratch. The version comparison is numeric.
 * installedVersion rewrites the version name that Robolectric reports for the app's package, so it
 * must run before the code under test reads that version.
 */
package com.renvanex.common

import android.content.Intent
import android.widget.TextView
import com.renvanex.base.R as BaseR
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.common.update.DownloadProgressDialog
import com.renvanex.common.update.FlashInfo
import com.renvanex.common.update.UpdateDialogManager
import com.renvanex.home.idleFor
import com.renvanex.network.download.DownloadListener
import com.renvanex.network.download.DownloadManager
import com.renvanex.network.download.DownloadTask
import com.renvanex.home.loggedInDevice
import com.renvanex.main.MainActivity
import com.renvanex.main.welcome.WelcomeActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** J3 the update offer and download; the version comparison it rests on. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        loggedInDevice(server)
        server.store().putObject("flash", HashMap<String, Any>()) // no ad this time
    }

    @After
    fun stop() = server.shutdown()

    private fun installedVersion(name: String) {
        val app = RuntimeEnvironment.getApplication()
        // The package info is changed in place, so later package manager lookups in the same test
        // return this version name.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    @Test
    fun `an older app is offered the new version, downloads it with progress and hands it to the installer`() {
        // Lower than the 1.2.0 named in the offered APK's URL, so the offer should appear.
        installedVersion("1.1.0")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup runs the welcome screen through create, start and resume, and the main screen it
        // starts is then built by follow.
        Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup()
        val main = follow(nextStartedIntent()) as MainActivity
        idleFor(1000)
        val offer = eventually { main.supportFragmentManager.findFragmentByTag("update") as? BaseAlertDialog }
        val message = offer.requireView().findViewById<TextView>(BaseR.id.message_view).text.toString()
        // The shown text doubles as the assertion message, so a failure prints what the dialog
        // said.
        assertTrue(message, message.contains("新增读书会消息提醒"))

        offer.requireView().findViewById<TextView>(BaseR.id.positive_button).performClick()
        val progress = ShadowDialog.getLatestDialog() as DownloadProgressDialog
        assertTrue(progress.isShowing)

        // The install intent is taken before the progress text is read, because it is only started
        // once the download has finished.
        val install = nextStartedIntent()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(FileManager.getApkPathByURL("http://localhost:18080/files/app-1.2.0.apk"))
        // The downloaded file must exceed 256 × 1024 = 262144 bytes, which rules out an empty or
        // truncated file.
        assertTrue(apk.length() > 256 * 1024)
        assertEquals("100%", eventually {
            progress.findViewById<TextView>(R.id.download_progress_view)!!.text?.toString()?.takeIf { it == "100%" }
        })
        // The progress dialog closes itself after completion, and eventually waits for that.
        eventually { progress.takeIf { !it.isShowing } }
    }

    @Test
    fun `a download of unknown length starts over instead of adding to a partial file`() {
        // Byte i is i mod 251 (byte 300 is 49), so content written at the wrong offset shows up in
        // contentEquals.
        val whole = ByteArray(64 * 1024) { (it % 251).toByte() }
        val files = MockWebServer() // ignores Range and sends no length
        files.dispatcher = object : Dispatcher() {
            // Each response is sent in 4096-byte chunks with no Content-Length: 16 chunks for the
            // 65536 bytes.
            override fun dispatch(request: RecordedRequest) = MockResponse().setChunkedBody(Buffer().write(whole), 4096)
        }
        files.start()
        try {
            val apk = File(RuntimeEnvironment.getApplication().cacheDir, "partial.apk")
            apk.writeBytes(whole.copyOf(1000)) // left by an earlier run
            val done = CountDownLatch(1)
            // The listener counts down on success and on failure alike, so await never hangs, and
            // the file content decides the outcome.
            DownloadManager.getInstance().download(files.url("/app.apk").toString(), apk.path, object : DownloadListener() {
                override fun onDownloadSuccessed(task: DownloadTask) = done.countDown()
                override fun onDownloadFailed(task: DownloadTask, throwable: Throwable) = done.countDown()
            })
            assertTrue(done.await(10, TimeUnit.SECONDS))
            // Passes only if the 1000 stale bytes were discarded; appending would leave 1000 +
            // 65536 = 66536 bytes.
            assertTrue(whole.contentEquals(apk.readBytes()))
        } finally {
            files.shutdown()
        }
    }

    @Test
    fun `versions compare by number, not by text`() {
        installedVersion("1.9.0")
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val manager = UpdateDialogManager(activity, activity.supportFragmentManager)
        // Only the version argument changes between calls, so each result depends on the
        // comparison alone.
        fun offered(version: String) = manager.isNeedUpdate(FlashInfo(null, null, null, false, version, "/files/x.apk", ""))
        // As numbers 10 > 9, but as text "1.10.0" sorts before "1.9.0" because '1' < '9'.
        assertTrue(offered("1.10.0"))
        assertTrue(offered("1.9.1"))
        // An equal version is not offered.
        assertFalse(offered("1.9.0"))
        // A lower middle number decides, even though the last part 12 is larger than 0.
        assertFalse(offered("1.8.12"))
    }
}
