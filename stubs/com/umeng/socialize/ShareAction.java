/*
 * Stand-in for the Umeng share service's ShareAction (the share SDK is not served by any registry
 * here). With no share app to start, it answers as the service does once the target app replies:
 * the WeChat app this stand-in holds as installed (see UMShareAPI) takes WeChat shares; other
 * platforms answer "not installed"; a share before UMConfigure.init, or with no picture, fails.
 * Results arrive on the main thread, unless the screen has released the service meanwhile.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareAPI api = UMShareAPI.get(activity);
        UMShareListener listener = callback;
        if (listener != null) {
            listener.onStart(platform);
            api.pending(activity, listener);
        }
        Throwable error = check(api);
        // This stub opens no target app and never calls onCancel; it decides the result through
        // check and posts it at once, where the Umeng SDK opens the share app and reports that
        // app's reply.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || !api.taken(activity, listener)) {
                return;
            }
            if (error == null) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, error);
            }
        });
    }

    private Throwable check(UMShareAPI api) {
        if (!UMConfigure.getInitStatus()) {
            return new IllegalStateException("UMConfigure 未初始化");
        }
        if (platform == null || !api.isInstall(activity, platform)) {
            return new UnsupportedOperationException("未安装" + platform);
        }
        Bitmap bitmap = image == null ? null : image.asBitmap();
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return new IllegalArgumentException("分享的图片为空");
        }
        return null;
    }
}
