/*
 * Shares a bitmap to a chosen platform through the Umeng share API for one activity and shows a
 * toast for success, failure or cancellation. The host activity must forward its onActivityResult
 * calls here so the result from the share app reaches the API. It must also call onDestroy so the
 * API is released for that activity.
 */
package com.renvanex.umeng

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.renvanex.base.utils.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * Shares pictures through the Umeng share service for one screen; the outcome is told as a toast.
 */
class ShareSDK(private val activity: Activity) {

    /**
     * One listener instance serves every share started through this object.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}

        override fun onResult(platform: SHARE_MEDIA?) {
            ToastUtil.show("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            ToastUtil.show("分享失败")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            ToastUtil.show("分享已取消")
        }
    }

    fun share(media: SHARE_MEDIA, bitmap: Bitmap) {
        ShareAction(activity)
            .setPlatform(media)
            .withMedia(UMImage(activity, bitmap))
            .setCallback(shareListener)
            .share()
    }

    /** Hands the result of a share app the service started back to the service. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    fun onDestroy() {
        UMShareAPI.get(activity).release()
    }
}
