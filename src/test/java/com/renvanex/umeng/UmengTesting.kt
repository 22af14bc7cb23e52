/*
 * Test helpers for the share screen and picture saving: they record privacy consent, find entries
 * on the share board, and capture what a save writes to the media store. catchSavedPicture must be
 * called before the save happens, because it sets the next insert id and registers the stream for
 * that uri ahead of time. savedPictures then reads back the inserts recorded under the images uri.
 */
package com.renvanex.umeng

import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.RootModuleInitiator
import com.renvanex.root.MMkvUtil
import com.renvanex.root.global.GlobalConstant
import com.renvanex.umeng.share.ItemShareView
import com.renvanex.umeng.share.ShareImageActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The user agrees to the privacy policy, as the consent dialog records it and starts what waits for it. */
fun consented() {
    // The flag is written before the initiator call, in the same order the consent dialog follows.
    MMkvUtil.getInstance().put(GlobalConstant.KEY_AGREE_PRIVACY_POLICY, true)
    RootModuleInitiator.getInstance().afterAgreePrivacyPolicy(BaseApplication.instance)
}

/** The share board's entry that matches. */
fun ShareImageActivity<*>.boardItem(pick: (ItemShareView) -> Boolean): ItemShareView {
    val menu = viewDataBinding.shareBoardView.findViewById<ViewGroup>(R.id.menu_list_layout)
    // Every child of the menu is cast to ItemShareView, so a child of any other type throws
    // ClassCastException; first throws NoSuchElementException when no entry matches.
    return (0 until menu.childCount).map { menu.getChildAt(it) as ItemShareView }.first(pick)
}

/** The platform an entry shares to, or null for save, copy and report. */
val ItemShareView.media: SHARE_MEDIA?
    get() = if (isSavePicture || isReport || isCopyLink) null else shareMedia

/** Where the device's media store keeps the next picture saved to it. */
fun catchSavedPicture(): ByteArrayOutputStream {
    val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
    // Robolectric builds an inserted row's uri from this counter after raising it, so setting 0
    // makes the next insert's uri end in /1, the uri registered below.
    resolver.setNextDatabaseIdForInserts(0)
    val out = ByteArrayOutputStream()
    // Bytes written through that uri land in out, so the caller reads the saved picture from the
    // returned stream.
    resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), out)
    return out
}

/** The media store entries pictures were saved under. */
fun savedPictures() = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
    .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.map { it.contentValues }
