/*
 * Stand-in for the Umeng push service's PushAgent (the push SDK and its servers can't be had
 * here): registering answers, on the main thread, the device token the service gives this app
 * install (made once and kept in the app's preferences, as the SDK keeps it), or a failure when the
 * agent was not set up with an app key or UMConfigure.init has not run.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.security.SecureRandom;

public class PushAgent {
    private static final String PREFS = "umeng_push_standin";
    private static final String KEY_TOKEN = "device_token";
    private static volatile String appKey;
    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sets the app key and message secret the agent registers with. */
    public static void setup(Context context, String appkey, String messageSecret) {
        // Only the app key is kept here and messageSecret is ignored, unlike the Umeng push SDK,
        // which registers with both.
        PushAgent.appKey = appkey;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null || appKey.isEmpty()) {
                callback.onFailure("-1", "no app key: PushAgent.setup first");
            } else if (!UMConfigure.getInitStatus()) {
                callback.onFailure("-2", "UMConfigure.init has not run");
            } else {
                callback.onSuccess(deviceToken());
            }
        });
    }

    private String deviceToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        // This stub makes the token at random on the device, where the Umeng SDK gets it from its
        // push servers after registering.
        if (token == null) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 44; i++) {
                b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            token = b.toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
