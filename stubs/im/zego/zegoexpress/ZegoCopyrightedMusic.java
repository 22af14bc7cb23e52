/*
 * Stand-in for the Zego Express SDK type ZegoCopyrightedMusic (no registry serves the SDK). It
 * holds only what the in-tree copyrighted-music fragments under src/main/java/im/zego/zegoexpress
 * call. Its abstract methods are the ones internal/ZegoCopyrightedMusicInternalImpl overrides.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicLoadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSeekToCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicAudioTrackIndex;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public abstract class ZegoCopyrightedMusic {

    public abstract void setEventHandler(IZegoCopyrightedMusicEventHandler handler);

    public abstract void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback);

    public abstract long getCacheSize();

    public abstract void clearCache();

    public abstract void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback);

    public abstract void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback);

    public abstract void getKrcLyricByToken(String token, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback);

    public abstract void requestSong(ZegoCopyrightedMusicRequestConfig requestConfig, IZegoCopyrightedMusicRequestSongCallback callback);

    public abstract void requestAccompaniment(ZegoCopyrightedMusicRequestConfig requestConfig, IZegoCopyrightedMusicRequestAccompanimentCallback callback);

    public abstract void getMusicByToken(String token, IZegoCopyrightedMusicGetMusicByTokenCallback callback);

    public abstract void load(String uri, IZegoCopyrightedMusicLoadCallback callback);

    public abstract long getDuration(String uri);

    public abstract void play(String uri, long startPosition, ZegoMediaPlayer mediaPlayer);

    public abstract void pause(ZegoMediaPlayer mediaPlayer);

    public abstract void resume(ZegoMediaPlayer mediaPlayer);

    public abstract void stop(ZegoMediaPlayer mediaPlayer);

    public abstract long getCurrentProgress(ZegoMediaPlayer mediaPlayer);

    public abstract void seekTo(ZegoMediaPlayer mediaPlayer, long millisecond, IZegoCopyrightedMusicSeekToCallback callback);

    public abstract int getPlaybackVolume(ZegoMediaPlayer mediaPlayer);

    public abstract void setPlaybackVolume(ZegoMediaPlayer mediaPlayer, int volume);

    public abstract int setAudioTrackIndex(ZegoMediaPlayer mediaPlayer, ZegoCopyrightedMusicAudioTrackIndex audioTrackIndex);

    public abstract void enableAux(ZegoMediaPlayer mediaPlayer, boolean enable);

    public abstract int getPublishVolume(ZegoMediaPlayer mediaPlayer);

    public abstract void setPublishVolume(ZegoMediaPlayer mediaPlayer, int volume);
}
