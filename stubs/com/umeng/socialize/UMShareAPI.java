/*
 * Stand-in for the Umeng sign-in SDK's UMShareAPI, a sign-in service that can't be had here: no
 * WeChat app or account server exists, so getPlatformInfo answers, as the SDK would after the user
 * authorised in WeChat, with the WeChat account this stand-in holds as signed in on the device.
 * For shares (ShareAction) it holds WeChat as the installed share app and keeps each share's
 * listener until its answer, or until the screen releases the service.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code reported with a platform's user info. */
    public static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    /** The WeChat account signed in on this device, as WeChat's authorisation reports it. */
    private final Map<String, String> weChatAccount = new HashMap<>();

    /** Shares waiting for their answer, by the screen that started them. */
    private final Map<Activity, List<UMShareListener>> pendingShares = new WeakHashMap<>();

    private UMShareAPI() {
        weChatAccount.put("openid", "wx-openid-demo-0003");
        weChatAccount.put("uid", "wx-unionid-demo-0003");
        weChatAccount.put("unionid", "wx-unionid-demo-0003");
        weChatAccount.put("name", "微信书友");
        weChatAccount.put("gender", "0");
        weChatAccount.put("city", "北京");
        weChatAccount.put("province", "北京");
        weChatAccount.put("country", "中国");
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (platform != SHARE_MEDIA.WEIXIN) {
                listener.onError(platform, ACTION_GET_INFO, new UnsupportedOperationException("未安装" + platform));
            } else {
                Map<String, String> data = new HashMap<>(weChatAccount);
                // In this stub the access token is the nanosecond clock in hex and the expiry is
                // two hours ahead in epoch seconds; the Umeng SDK passes on the values WeChat
                // issues.
                data.put("accessToken", Long.toHexString(System.nanoTime()));
                data.put("expiration", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
                listener.onComplete(platform, ACTION_GET_INFO, data);
            }
        });
    }

    /** WeChat (chats, moments, favourites) is the one share app this stand-in holds as installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // The activity is ignored and no installed package is looked up here, unlike the Umeng
        // SDK, which checks whether the target app is on the device.
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                || platform == SHARE_MEDIA.WEIXIN_FAVORITE;
    }

    /** A share app's reply reaches the service here; this stand-in's shares answer by themselves. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the waiting share listeners, so no answer reaches a screen that has closed. */
    public void release() {
        pendingShares.clear();
    }

    /** A share of this activity waits for its answer. */
    void pending(Activity activity, UMShareListener listener) {
        pendingShares.computeIfAbsent(activity, a -> new ArrayList<>()).add(listener);
    }

    /** Takes the waiting share's listener; false when the screen released it meanwhile. */
    boolean taken(Activity activity, UMShareListener listener) {
        List<UMShareListener> listeners = pendingShares.get(activity);
        return listeners != null && listeners.remove(listener);
    }
}
