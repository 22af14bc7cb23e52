/*
 * Stand-in for the Zego Express SDK type IZegoCopyrightedMusicEventHandler (no registry serves the
 * SDK). It holds only what the in-tree copyrighted-music fragments under
 * src/main/java/im/zego/zegoexpress call. These are the three events
 * internal/ZegoCopyrightedMusicJniCallback delivers.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicPlaybackState;

public interface IZegoCopyrightedMusicEventHandler {

    void onPlaybackStateUpdate(ZegoCopyrightedMusic copyrightedMusic, ZegoMediaPlayer mediaPlayer,
                               ZegoCopyrightedMusicPlaybackState state, int errorCode);

    void onPlaybackProgressUpdate(ZegoCopyrightedMusic copyrightedMusic, ZegoMediaPlayer mediaPlayer,
                                  long progress);

    void onLoadProgressUpdate(ZegoCopyrightedMusic copyrightedMusic, String resourceID, float progressRate);
}
