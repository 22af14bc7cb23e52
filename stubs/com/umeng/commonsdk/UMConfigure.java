/*
 * Stand-in for the Umeng common SDK's UMConfigure (the SDK's service is not rebuilt here): keeps
 * the app key and channel it was set up with, and whether the full init (after the user's consent)
 * has run; the share and push stand-ins refuse to work before it has.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    /** Records key and channel before consent; nothing is collected or sent yet. */
    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    /** The full init after consent; an empty app key leaves the SDK uninitialised, as the SDK does. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (appkey == null || appkey.isEmpty()) {
            Log.e(TAG, "init: no app key");
            return;
        }
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
        Log.i(TAG, "initialised, channel " + channel);
    }

    /** Whether init has run with an app key. */
    public static boolean getInitStatus() {
        return initialized;
    }
}
