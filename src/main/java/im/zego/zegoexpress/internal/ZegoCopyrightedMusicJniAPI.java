package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public class ZegoCopyrightedMusicJniAPI
{
    public native static int createCopyrightedMusicJni();

    public native static int destroyCopyrightedMusicJni(int asCopyrightedMusicIndex);

    public native static int initCopyrightedMusic(ZegoCopyrightedMusicConfig config);

    public native static int setPlaybackVolume(int volume, int asCopyrightedIdx);

    public native static int setPublishVolume(int volume, int asCopyrightedIdx);

    public native static int setAudioTrackIndex(int audioTrackIndex, int asCopyrightedIdx);

    /**
     * The instance index comes first here and in seekTo, but last in the volume, track, play,
     * stop, pause and resume methods, so check the argument order for each method.
     */
    public native static int enableAux(int asCopyrightedIdx, boolean enable);

    public native static long getCurrentProgress(int asCopyrightedIdx);

    public native static int getPlaybackVolume(int asCopyrightedIdx);

    public native static int getPublishVolume(int asCopyrightedIdx);

    public native static int seekTo(int asCopyrightedIdx, long musicPos);

    /**
     * The track index is a long here but an int in setAudioTrackIndex.
     */
    public native static int play(String musicUrl, long audioTrackIndex, int asCopyrightedIdx);

    public native static int stop(int asCopyrightedIdx);

    public native static int pause(int asCopyrightedIdx);

    public native static int resume(int asCopyrightedIdx);

    public native static int load(String resourceID);

    public native static long getDuration(String resourceID);

    public native static int clearCache();

    public native static long getCacheSize();

    public native static int getMusicByToken(String extendRequestJsonStr);

    public native static int getLrcLyric(String extendRequestJsonStr);

    public native static int getKrcLyricByToken(String extendRequestJsonStr);

    public native static int sendExtendedRequest(String command, String params);

    public native static int requestSong(ZegoCopyrightedMusicRequestConfig config);

    public native static int requestAccompaniment(ZegoCopyrightedMusicRequestConfig config);
}
