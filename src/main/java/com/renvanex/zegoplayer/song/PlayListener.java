/*
 * Callback interface reporting player events, mode changes and status changes.
 */
package com.renvanex.zegoplayer.song;

public interface PlayListener {

    void onEvent(int event, Integer... objects);

    void onMode(int mode);

    void onStatus(int status);
}
