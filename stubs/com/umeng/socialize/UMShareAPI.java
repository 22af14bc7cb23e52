/*
 * Stand-in for the Umeng sign-in SDK's UMShareAPI, a sign-in service that can't be had here: no
 * WeChat app or account server exists, so getPlatformInfo answers, as the SDK would after the user
 * authorised in WeChat, with the WeChat account this stand-in holds as signed in on the device.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code reported with a platform's user info. */
    public static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    /** The WeChat account signed in on this device, as WeChat's authorisation reports it. */
    private final Map<String, String> weChatAccount = new HashMap<>();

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
                data.put("accessToken", Long.toHexString(System.nanoTime()));
                data.put("expiration", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
                listener.onComplete(platform, ACTION_GET_INFO, data);
            }
        });
    }
}
