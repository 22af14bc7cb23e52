/*
 * Stand-in for the Zego Express SDK type ZegoExpressEngineInternalImpl (no registry serves the
 * SDK). It holds only what the in-tree copyrighted-music fragments under
 * src/main/java/im/zego/zegoexpress call. Only the debug printer, which here writes to logcat.
 */
package im.zego.zegoexpress.internal;

import android.util.Log;

import im.zego.zegoexpress.utils.ZegoDebugLevel;

public class ZegoExpressEngineInternalImpl {

    private static final String TAG = "ZegoExpress";

    public static void printDebugInfo(ZegoDebugLevel level, int module, String info, int errorCode) {
        String message = "[" + module + "] " + info + ", errorCode=" + errorCode;
        if (level == ZegoDebugLevel.ERROR) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }
}
