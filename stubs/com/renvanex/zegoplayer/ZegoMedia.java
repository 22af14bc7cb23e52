/*
 * Stand-in for the Zego Express engine's media player, which plays a replay's URL (the Zego
 * live-video engine: a renderer and a streaming service, not rebuilt here). It opens the URL,
 * plays, pauses and seeks, and counts the played time; no decoder exists, so no frame is drawn.
 */
package com.renvanex.zegoplayer;

import android.content.Context;
import android.os.SystemClock;

import com.renvanex.zegoplayer.song.media.IMediaCallback;
import com.renvanex.zegoplayer.song.media.IMediaControl;

import java.util.Map;

public class ZegoMedia implements IMediaControl {

    private final IMediaCallback callback;

    private String url;
    private boolean playing;
    // played time before the current run, and when the current run began
    private long playedMillis;
    private long runStartedAt;

    public ZegoMedia(IMediaCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean doPrepare(Context context, String url, Map<String, String> headers) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        this.url = url;
        playedMillis = 0;
        playing = false;
        callback.onPrepared(this);
        return true;
    }

    @Override
    public void doPlay() {
        if (url != null && !playing) {
            runStartedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    @Override
    public void doPause() {
        if (playing) {
            playedMillis = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void seekTo(int position) {
        playedMillis = Math.max(0, position);
        runStartedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public int getCurrentPosition() {
        long position = playing ? playedMillis + SystemClock.elapsedRealtime() - runStartedAt : playedMillis;
        return (int) position;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void release() {
        playing = false;
        url = null;
        playedMillis = 0;
    }
}
