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

/** J16 the full-screen image viewer. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        loggedInDevice(server)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the image viewer shows each picture full screen, swiped, and closes on a tap`() {
        val urls = arrayOf("a", "b", "c").map { "http://localhost:18080/placeholder/$it.png" }.toTypedArray()
        // as the daily and refund screens open it
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowWebImageActivity::class.java)
            .putExtras(bundleOf("imgUrlList" to urls, "imgIndex" to 1))
        val viewer = Robolectric.buildActivity(ShowWebImageActivity::class.java, intent).setup().get()
        val pager = viewer.viewDataBinding.viewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        fun shown(i: Int) = eventually {
            (viewer.supportFragmentManager.findFragmentByTag("f$i") as? ImageFragment)?.view
                ?.findViewById<ImageView>(R.id.common_imageview)?.takeIf { it.drawable != null }
        }
        shown(1)
        pager.setCurrentItem(2, false)
        val last = shown(2)
        last.performClick()
        assertTrue(viewer.isFinishing)
    }
}
