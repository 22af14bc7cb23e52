/*
 * The decoder contract the player drives. doPrepare opens a source and reports readiness later
 * through onPrepared, after which doPlay, doPause, seekTo and the position and playing queries
 * apply. Finally, release frees the source so doPrepare can be called again.
 */
package com.renvanex.zegoplayer.song.media;

import android.content.Context;

import java.util.Map;

/**
 * A decoder the player drives: prepares a source (a URL, or the fields of a header map), plays,
 * pauses and releases it, and reports back through the IMediaCallback it was built with. The
 * player builds it by reflection from the class given to setDecodeMedia, through a constructor
 * taking that callback.
 */
public interface IMediaControl {

    /**
     * Opens the source; the decoder calls IMediaCallback.onPrepared once it can play.
     *
     * @return false if the source cannot be opened at all
     */
    boolean doPrepare(Context context, String url, Map<String, String> headers);

    void doPlay();

    void doPause();

    void seekTo(int position);

    /**
     * Position in milliseconds.
     */
    int getCurrentPosition();

    boolean isPlaying();

    /**
     * Frees what doPrepare opened; the decoder can be prepared again afterwards.
     */
    void release();
}
