/*
 * Robolectric tests for picture handling: the profile editor's avatar flow of picking from a
 * gallery, cropping and uploading to the backend, and the full-screen image viewer. The avatar
 * test plays the system's part twice, once returning the picked file and once returning the crop
 * result. It then checks that the cropped file is square and that the server stored exactly its
 * bytes. The viewer test opens ShowWebImageActivity directly with an array of URLs and a start
 * index.
 */
package com.renvanex.common

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.view.web.ImageFragment
import com.renvanex.common.view.web.ShowWebImageActivity
import com.renvanex.home.loggedInDevice
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.detail.EditProfileActivity
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File

/** J10 pick and crop a picture, J11 upload it, J16 the full-screen image viewer. */
@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        loggedInDevice(server)
    }

    @After
    fun stop() = server.shutdown()

    /** A 300x200 picture in the device's storage, as a gallery would hand it over. */
    private fun pictureOnDevice(): File {
        // A fixed name in cacheDir, so a second call overwrites the same file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png")
        val bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.rgb(200, 120, 40))
        // PNG at quality 100 keeps the pixels exact; the 300x200 size is what the square crop
        // trims to 200x200.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun `a picture picked for the avatar is cropped square and uploaded`() {
        ARouter.getInstance().build("/user/edit").navigation()
        val profile = follow(nextStartedIntent()) as EditProfileActivity
        profile.viewDataBinding.avatarImageView.performClick()

        // The avatar tap asks for a result with a GET_CONTENT intent for any image type.
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The picked picture comes back as a file Uri, as in a gallery's reply.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pictureOnDevice())))

        // the crop stand-in writes a square picture at the path the profile screen chose; its
        // pending result is handed back as the system would (Robolectric does not send those)
        val target = eventually { FileManager.rootFile.listFiles()?.firstOrNull { it.name.endsWith(".jpeg") && it.length() > 0 } }
        Thread.sleep(300) // the stand-in's worker finishes writing
        shadowOf(profile).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(target)))
        // The binding's avatar field holds the cropped file's path; a non-empty file there means
        // the screen has taken the crop result.
        val cropped = eventually { profile.viewDataBinding.avatar?.let(::File)?.takeIf { it.length() > 0 } }
        assertEquals(target, cropped)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(cropped.path, it) }
        // The crop is square: 300x200 cut to its shorter side gives 200x200.
        assertEquals(size.outWidth, size.outHeight)
        assertEquals(200, size.outWidth)

        // J11: the upload stores those bytes and the profile change names the served file
        val user = eventually { server.store().get("users", 1).takeIf { "${it["upload_avatar_url"]}${it["avatar"]}".contains("/files/") } }
        val link = listOf(user["upload_avatar_url"], user["avatar"]).map { "$it" }.first { it.contains("/files/") }
        // The stored file is found by the last path segment of the link, and its bytes must match
        // the cropped file byte for byte.
        assertTrue(cropped.readBytes().contentEquals(server.store().file(link.substringAfterLast("/")).bytes()))
    }

    @Test
    fun `the image viewer shows each picture full screen, swiped, and closes on a tap`() {
        // Three URLs on the local server; the viewer opens at index 1, which is the second
        // picture.
        val urls = arrayOf("a", "b", "c").map { "http://localhost:18080/placeholder/$it.png" }.toTypedArray()
        // as the daily and refund screens open it
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowWebImageActivity::class.java)
            .putExtras(bundleOf("imgUrlList" to urls, "imgIndex" to 1))
        val viewer = Robolectric.buildActivity(ShowWebImageActivity::class.java, intent).setup().get()
        val pager = viewer.viewDataBinding.viewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so page i is
        // found as f$i; a page counts as shown once its ImageView has a drawable.
        fun shown(i: Int) = eventually {
            (viewer.supportFragmentManager.findFragmentByTag("f$i") as? ImageFragment)?.view
                ?.findViewById<ImageView>(R.id.common_imageview)?.takeIf { it.drawable != null }
        }
        shown(1)
        // Jumping without smooth scrolling makes the third page current at once.
        pager.setCurrentItem(2, false)
        val last = shown(2)
        // A tap on the picture finishes the viewer.
        last.performClick()
        assertTrue(viewer.isFinishing)
    }
}
