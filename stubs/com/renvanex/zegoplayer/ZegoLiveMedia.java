/*
 * Stand-in for the Zego Express engine's live-room playback (the Zego live-video engine: a
 * renderer and a streaming service, not rebuilt here). It keeps what the engine is told: the room
 * it logs into with the header's roomID, userID and userName, the stream it plays, whether it
 * plays. No streaming service exists, so the room it logs into carries no streams: no stream is
 * announced through OnLiveStateUpdateListener and no frame is drawn.
 */
package com.renvanex.zegoplayer;

import android.content.Context;

import com.renvanex.zegoplayer.song.media.IMediaCallback;
import com.renvanex.zegoplayer.song.media.IMediaControl;

import java.util.Map;

public class ZegoLiveMedia implements IMediaControl {

    /**
     * Streams appearing in and leaving the room the media is logged into.
     */
    public interface OnLiveStateUpdateListener {
        void onAddStream(ZegoLiveMedia media, String roomID, String streamID, String userID, String userName);

        void onDeleteStream(ZegoLiveMedia media, String roomID, String streamID, String userID, String userName);
    }

    private final IMediaCallback callback;
    private OnLiveStateUpdateListener onLiveStateUpdateListener;

    private String roomID;
    private String streamID;
    private String userID;
    private String userName;
    private boolean loggedIn;
    private boolean playing;

    public ZegoLiveMedia(IMediaCallback callback) {
        this.callback = callback;
    }

    public void setOnLiveStateUpdateListener(OnLiveStateUpdateListener listener) {
        this.onLiveStateUpdateListener = listener;
    }

    /**
     * Logs into the header's room as its user; the engine needs the room and the user's ID.
     */
    @Override
    public boolean doPrepare(Context context, String url, Map<String, String> headers) {
        if (headers == null || isEmpty(headers.get("roomID")) || isEmpty(headers.get("userID"))) {
            return false;
        }
        roomID = headers.get("roomID");
        streamID = headers.get("streamID");
        userID = headers.get("userID");
        userName = headers.get("userName");
        loggedIn = true;
        callback.onPrepared(this);
        return true;
    }

    /**
     * Plays the room's stream (the header's streamID, else the stream the room announced).
     */
    @Override
    public void doPlay() {
        if (loggedIn) {
            playing = true;
        }
    }

    @Override
    public void doPause() {
        playing = false;
    }

    /**
     * A live stream has no position to go to.
     */
    @Override
    public void seekTo(int position) {
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Stops playing and logs out of the room.
     */
    @Override
    public void release() {
        playing = false;
        loggedIn = false;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
