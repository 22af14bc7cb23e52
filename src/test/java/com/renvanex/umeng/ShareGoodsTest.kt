/*
 * Checks the goods share screen. The screen is started directly with a Goods parsed by Moshi, and
 * it shows the goods name; the share picture is saved only once the storage permissions are
 * granted. Each test starts the backend, prepares the device, logs in and calls consented before
 * building the screen, and shuts the server down after it.
 */
package com.renvanex.umeng

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import com.renvanex.goods.share.ShareGoodsActivity
import com.renvanex.router.bean.Goods
import com.renvanex.testing.eventually
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import com.squareup.moshi.Moshi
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** J29 on the goods share screen, and the rule that saving the picture waits for the storage permission. */
@RunWith(RobolectricTestRunner::class)
class ShareGoodsTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        consented()
    }

    @After
    fun stop() = server.shutdown()

    /** The goods page's share menu starts this screen with the goods it shows. */
    private fun shareGoods(): ShareGoodsActivity {
        // The goods is built from JSON and then passed in the intent under the key "goods".
        val goods = moshi.adapter(Goods::class.java)
            .fromJson("""{"goods_id": 3, "name": "《论语译注》", "cover_img": "/placeholder/g3.png", "price": "39.80"}""")
        val intent = Intent(app, ShareGoodsActivity::class.java).putExtra("goods", goods)
        return Robolectric.buildActivity(ShareGoodsActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a goods shared from its page shows its card`() {
        assertTrue(shareGoods().window.decorView.shownTexts().contains("《论语译注》"))
    }

    @Test
    fun `rule - saving the picture waits for the storage permission, then writes the picture file`() {
        val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Both storage permissions are denied up front, so the save click must ask for them
        // instead of writing.
        shadowOf(app).denyPermissions(*storage)
        val share = shareGoods()
        // Called before the save click; its result is checked at the end to have a non-zero size.
        val picture = catchSavedPicture()
        share.boardItem { it.isSavePicture }.performClick()
        // The request is read from the activity's shadow; nothing answers it on its own, so the
        // test answers it below.
        val asked = eventually { shadowOf(share).lastRequestedPermission }
        assertTrue(asked.requestedPermissions.toList().containsAll(storage.toList()))
        // Nothing is saved while the request is still unanswered.
        assertTrue(savedPictures().isEmpty())

        // the user allows it: the picture is written where the gallery finds it
        shadowOf(app).grantPermissions(*storage)
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "保存成功" } }
        val saved = savedPictures().single()
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("DCIM/Camera", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertTrue(picture.size() > 0)
        // A successful save also finishes the share screen.
        assertTrue(share.isFinishing)
    }
}
