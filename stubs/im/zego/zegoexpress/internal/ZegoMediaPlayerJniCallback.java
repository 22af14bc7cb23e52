/*
 * Stand-in for the Zego Express SDK type ZegoMediaPlayerJniCallback (no registry serves the SDK).
 * It holds only what the in-tree copyrighted-music fragments under
 * src/main/java/im/zego/zegoexpress call. Only the lookup of a player by its native instance
 * index. No stand-in creates media players, so no index resolves and the lookup returns null.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;

public class ZegoMediaPlayerJniCallback {

    public static ZegoMediaPlayer getMediaPlayerWithInstanceIndex(int index) {
        return null;
    }
}
