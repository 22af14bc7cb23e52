/*
 * Stand-in for the Zego Express SDK type ZegoAudioEffectPlayerInternalImpl (no registry serves the
 * SDK). It holds only what the in-tree copyrighted-music fragments under
 * src/main/java/im/zego/zegoexpress call. Only the main-looper handler that onSeekToCallback posts
 * through.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

public class ZegoAudioEffectPlayerInternalImpl {

    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
}
