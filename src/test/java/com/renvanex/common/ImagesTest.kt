/*
 * Covers picking an avatar picture, cropping it square and uploading it, as well as the
 * full-screen image viewer opened directly and from a web page's script bridge. Activity results
 * left pending by the crop step are delivered by hand with callOnActivityResult. The upload is
 * verified by comparing the cropped file's bytes with the bytes the server stored. A logged-in
 * device and the test server are set up before each test and shut down after.
 */
package com.renvanex.common

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.view.web.ChromeWebView
import com.renvanex.common.view.web.ImageAdapter
import com.renvanex.common.view.web.ImageFragment
import com.renvanex.common.view.web.ShowWebImageActivity
import com.renvanex.common.view.web.WebActivity
import com.renvanex.home.loggedInDevice
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.detail.EditProfileActivity
import com.yalantis.ucrop.UCrop
import org.json.JSONArray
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
        // The file is written under cacheDir at the same path in each test; its pixels are a
        // single solid color.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png")
        val bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.rgb(200, 120, 40))
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun `a picture picked for the avatar is cropped square and uploaded`() {
        ARouter.getInstance().build("/user/edit").navigation()
        val profile = follow(nextStartedIntent()) as EditProfileActivity
        profile.viewDataBinding.avatarImageView.performClick()

        // The avatar click must start a get-content request for images; its result is then fed
        // back carrying the file's uri.
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pictureOnDevice())))

        // the crop stand-in writes a square picture at the path the profile screen chose; its
        // pending result is handed back as the system would (Robolectric does not send those)
        val target = eventually { FileManager.rootFile.listFiles()?.firstOrNull { it.name.endsWith(".jpeg") && it.length() > 0 } }
        Thread.sleep(300) // the stand-in's worker finishes writing
        shadowOf(profile).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(target)))
        val cropped = eventually { profile.viewDataBinding.avatar?.let(::File)?.takeIf { it.length() > 0 } }
        assertEquals(target, cropped)
        // inJustDecodeBounds reads only width and height; a 300x200 source cropped square comes
        // out 200x200, the shorter side.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(cropped.path, it) }
        assertEquals(size.outWidth, size.outHeight)
        assertEquals(200, size.outWidth)

        // J11: the upload stores those bytes and the profile change names the served file
        val user = eventually { server.store().get("users", 1).takeIf { "${it["upload_avatar_url"]}${it["avatar"]}".contains("/files/") } }
        val link = listOf(user["upload_avatar_url"], user["avatar"]).map { "$it" }.first { it.contains("/files/") }
        // The link's last path segment names the stored file, whose bytes must equal the cropped
        // file byte for byte.
        assertTrue(cropped.readBytes().contentEquals(server.store().file(link.substringAfterLast("/")).bytes()))
    }

    @Test
    fun `the image viewer shows each picture full screen, swiped, and closes on a tap`() {
        // Three picture urls, with the viewer asked to open at index 1, the second.
        val urls = arrayOf("a", "b", "c").map { "http://localhost:18080/placeholder/$it.png" }.toTypedArray()
        // as the daily and refund screens open it
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowWebImageActivity::class.java)
            .putExtras(bundleOf("imgUrlList" to urls, "imgIndex" to 1))
        val viewer = Robolectric.buildActivity(ShowWebImageActivity::class.java, intent).setup().get()
        val pager = viewer.viewDataBinding.viewPager2
        val adapter = pager.adapter as ImageAdapter
        assertEquals(3, adapter.itemCount)
        assertEquals(1, pager.currentItem)
        // The pager tags each page fragment "f" followed by its item id, so this finds the
        // fragment for page i, or null if none has been created yet.
        fun page(i: Int) = viewer.supportFragmentManager.findFragmentByTag("f${adapter.getItemId(i)}") as? ImageFragment
        // A page counts as shown once its ImageView has a drawable.
        fun shown(i: Int) = eventually {
            page(i)?.view?.findViewById<ImageView>(R.id.common_imageview)?.takeIf { it.drawable != null }
        }
        shown(1)
        pager.setCurrentItem(2, false)
        shown(2)
        // another list of the same length shows its own pictures
        adapter.imageUrls = arrayOf("d", "e", "f").map { "http://localhost:18080/placeholder/$it.png" }
        adapter.notifyDataSetChanged()
        // After notifyDataSetChanged with a list of the same length, the test waits until page 2
        // holds a fragment whose url argument is the new third url.
        eventually { page(2)?.takeIf { it.requireArguments().getString("url") == adapter.imageUrls[2] } }
        val last = shown(2)
        // Tapping the shown picture must finish the viewer.
        last.performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun `a picture tapped on a goods page opens the viewer at that picture`() {
        val urls = listOf("a", "b").map { "http://localhost:18080/placeholder/$it.png" }
        val web = follow(Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "http://localhost:18080/bookshopwebsite/goods-detail?goodsCode=10001")) as WebActivity
        // Fetches the object the web view registered under that name as its script interface.
        val bridge = shadowOf(web.findViewById<ChromeWebView>(R.id.web_view)).getJavascriptInterface("imagelistner")
        // the call the page's script makes for a tap on its second picture
        bridge.javaClass.getMethod("openImage", String::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(bridge, JSONArray(urls).toString(), 1)
        val viewer = follow(nextStartedIntent()) as ShowWebImageActivity
        // The viewer receives the list unchanged and in order, and opens at the tapped index.
        assertEquals(urls, (viewer.viewDataBinding.viewPager2.adapter as ImageAdapter).imageUrls)
        assertEquals(1, viewer.viewDataBinding.viewPager2.currentItem)
    }
}
