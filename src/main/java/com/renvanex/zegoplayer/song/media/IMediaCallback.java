/*
 * Reports a decoder's events; each one passes the decoder itself, so a player can ignore events
 * from one it no longer uses.
 */
package com.renvanex.zegoplayer.song.media;

/**
 * What a decoder reports to the player that built it.
 */
public interface IMediaCallback {

    void onPrepared(IMediaControl media);

    /**
     * The first video frame is on screen.
     */
    void onRenderingStart(IMediaControl media);

    void onCompletion(IMediaControl media);

    void onError(IMediaControl media, int what, int extra);
}
