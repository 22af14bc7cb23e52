package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoMediaPlayer;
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
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicPlaybackState;
import im.zego.zegoexpress.utils.ZegoDebugLevel;

import java.util.Map;

public class ZegoCopyrightedMusicJniCallback {

    /**
     * Reports a playback state change. The state integer becomes a
     * ZegoCopyrightedMusicPlaybackState by ordinal. That value, the media player found for
     * asCopyrightedIdx and the error code go to the event handlers of matching entries.
     */
    public static void onPlaybackStateUpdate(int asCopyrightedIdx, int state, int errorCode) {
        //printDebugInfo  17 : copyripted music onPlaybackStateUpdate
        ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                "copyrighted music onPlayStateUpdate", errorCode);

        final ZegoMediaPlayer mediaPlayer = ZegoMediaPlayerJniCallback.getMediaPlayerWithInstanceIndex(asCopyrightedIdx);
        // Maps by ordinal: state 0 gives the first constant and state 1 the second. A value below
        // 0, or at least the number of constants, throws ArrayIndexOutOfBoundsException before any
        // listener is notified.
        final ZegoCopyrightedMusicPlaybackState playState = ZegoCopyrightedMusicPlaybackState.values()[state];

        // Only entries whose kCopyrightedMusicIdx equals 1 are notified. asCopyrightedIdx plays no
        // part in this match; it only selects the media player above.
        for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if(item.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                if(iZegoCopyrightedMusicEventHandler == null) {
                    // A missing handler ends the whole method rather than skipping this entry, so
                    // entries later in the iteration order are not visited.
                    return;
                }

                // The listener runs asynchronously on mUIHandler's thread, after this method has
                // returned. It reads only the final locals and the map entry captured here.
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoCopyrightedMusicEventHandler.onPlaybackStateUpdate(item.getKey(), mediaPlayer, playState, errorCode);
                    }
                });
            }
        }
    }

    /**
     * Forwards playback progress, using the same media player lookup, the same filter on index 1
     * and the same early return on a null handler as onPlaybackStateUpdate, but it does not log.
     */
    public static void onPlaybackProgressUpdate(int asCopyrightedIdx, long currentProgress) {
        final ZegoMediaPlayer mediaPlayer = ZegoMediaPlayerJniCallback.getMediaPlayerWithInstanceIndex(asCopyrightedIdx);
        // Final copy so the anonymous Runnable can capture the progress value.
        final long progress = currentProgress;

        for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if(item.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                // As above, a null handler stops the loop for all remaining entries, not just this
                // one.
                if(iZegoCopyrightedMusicEventHandler == null) {
                    return;
                }

                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoCopyrightedMusicEventHandler.onPlaybackProgressUpdate(item.getKey(), mediaPlayer, progress);
                    }
                });
            }
        }
    }

    /**
     * Forwards how far a resource identified by resourceID has loaded, as a float rate, to
     * matching event handlers. No media player is involved and nothing is logged.
     */
    public static void onLoadProgressUpdate(String resourceID, float progressRate) {
        // Final copies so the Runnable can capture them. The later methods capture their
        // effectively final String parameters directly, which the language allows from Java 8 on.
        final String resourceId = resourceID;
        final float progressrate = progressRate;

        for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if(item.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                if(iZegoCopyrightedMusicEventHandler == null) {
                    return;
                }

                // The event is queued on the handler, so several rapid progress calls reach the
                // listener in posting order, each one a separate Runnable.
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoCopyrightedMusicEventHandler.onLoadProgressUpdate(item.getKey(), resourceId, progressrate);
                    }
                });
            }
        }
    }

    /**
     * Delivers the result of an init request. seq selects the callback stored in the entry's
     * initCallbackHashMap, and errorCode is passed through unchanged.
     */
    public static void onInitCallback(final int seq, final int errorCode) {
        // The map lookups run while holding the lock on the ZegoCopyrightedMusicInternalImpl class
        // object. The posted Runnable, including its removal from the map, runs later on the
        // handler thread and outside this lock.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onInitCallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onInitCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicInitCallback initCallback = item.getValue().initCallbackHashMap.get(seq);
                    // If no callback is stored under seq, for example because one was already
                    // delivered and removed, the method ends without notifying anything.
                    if(initCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.onInitCallback(errorCode);
                            // Removing only after the callback returns makes each stored callback
                            // one-shot. If seq 5 is delivered, a second init result with seq 5
                            // finds nothing and returns. If the callback throws, the removal is
                            // skipped and the entry stays.
                            item.getValue().initCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers the outcome of an extended request to the callback stored under seq in
     * sendExtendedRequestCallbackHashMap, passing command and result through unchanged along with
     * the error code.
     */
    public static void onSendExtendedRequestCallback(final int seq, final int errorCode,
                                                     String command, String result){
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onSendExtendedRequestCallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onSendExtendedRequestCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback = item.getValue().sendExtendedRequestCallbackHashMap.get(seq);
                    // Same early return as the other result methods: a seq with no stored callback
                    // stops the walk over the map.
                    if(sendExtendedRequestCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendExtendedRequestCallback.onSendExtendedRequestCallback(errorCode, command, result);
                            // One-shot removal, done on the handler thread after the callback, as
                            // in onInitCallback.
                            item.getValue().sendExtendedRequestCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers LRC lyrics text to the callback under seq in getLrcLyricCallbackHashMap. It follows
     * the same lock, lookup, post and remove steps as onInitCallback.
     */
    public static void onGetLrcLyricCallback(final int seq, final int errorCode, String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onGetLrcLyricCallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onGetLrcLyricCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetLrcLyricCallback getLrcLyricCallback = item.getValue().getLrcLyricCallbackHashMap.get(seq);
                    if(getLrcLyricCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getLrcLyricCallback.onGetLrcLyricCallback(errorCode, lyrics);
                            // The callback is removed only after it has run, so a duplicate result
                            // for the same seq that arrives before this Runnable executes still
                            // finds it and posts a second delivery.
                            item.getValue().getLrcLyricCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers KRC lyrics text to the callback under seq in getKrcLyricByTokenCallbackHashMap,
     * with the same lock, filter, post and one-shot removal as the other seq-based results.
     */
    public static void onGetKrcLyricByTokenCallback(final int seq, final int errorCode, String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onGetKrcLyricByTokenCallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onGetKrcLyricByTokenCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetKrcLyricByTokenCallback getKrcLyricByTokenCallback = item.getValue().getKrcLyricByTokenCallbackHashMap.get(seq);
                    if(getKrcLyricByTokenCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getKrcLyricByTokenCallback.onGetKrcLyricByTokenCallback(errorCode, lyrics);
                            item.getValue().getKrcLyricByTokenCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers the resource ID produced by a song request to the callback under seq in
     * requestSongCallbackHashMap. The logged message names it onOrderSongCallback, so logs must be
     * searched with that text.
     */
    public static void onRequestSongCallback(final int seq, final int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onRequestSongcallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onOrderSongCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestSongCallback requestSongCallback = item.getValue().requestSongCallbackHashMap.get(seq);
                    if(requestSongCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // resourceID is passed as received, with errorCode; nothing here
                            // checks it for null or emptiness.
                            requestSongCallback.onRequestSongCallback(errorCode, resourceID);
                            item.getValue().requestSongCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers the resource ID produced by an accompaniment request to the callback under seq in
     * requestAccompanimentCallbackHashMap. Its log message uses the text
     * onOrderAccompanimentCallback.
     */
    public static void onRequestccompanimentCallback(final int seq, final int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onRequestAccompanimentCallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onOrderAccompanimentCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentCallback requestAccompanimentCallback = item.getValue().requestAccompanimentCallbackHashMap.get(seq);
                    if(requestAccompanimentCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler thread and then drops the seq entry, so this
                            // request's callback fires at most once per stored registration.
                            requestAccompanimentCallback.onRequestAccompanimentCallback(errorCode, resourceID);
                            item.getValue().requestAccompanimentCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }


    /**
     * Delivers the result of a music-by-token request, a resource ID and error code, to the
     * callback under seq in getMusicByTokenCallbackHashMap.
     */
    public static void onGetMusicByTokenCallback(final int seq, final int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onGetMusicByToken
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onGetMusicByTokenCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetMusicByTokenCallback getMusicByTokenCallback = item.getValue().getMusicByTokenCallbackHashMap.get(seq);
                    if(getMusicByTokenCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMusicByTokenCallback.onGetMusicByTokenCallback(errorCode, resourceID);
                            // Removal keeps getMusicByTokenCallbackHashMap from growing with
                            // delivered requests; only callbacks whose results have not yet run
                            // remain.
                            item.getValue().getMusicByTokenCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers the result of a load request to the callback under seq in loadCallbackHashMap,
     * passing only the error code.
     */
    public static void onLoadCallback(final int seq, final int errorCode) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            //printDebugInfo  17 : copyripted music onLoadCallback
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, 17,
                    "copyrighted music onLoadCallback", errorCode);

            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicLoadCallback loadCallback = item.getValue().loadCallbackHashMap.get(seq);
                    if(loadCallback == null) {
                        return;
                    }

                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadCallback.onLoadCallback(errorCode);
                            item.getValue().loadCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers a seek result to the callback under seq in seekToCallbackHashMap. Unlike the other
     * result methods, it logs nothing before the lookup.
     */
    public static void onSeekToCallback(final int seq, final int errorCode) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for(final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if(item.getValue().kCopyrightedMusicIdx == 1) {
                    // Like the others, only entries with kCopyrightedMusicIdx equal to 1 are
                    // searched, and a missing seq returns at once.
                    final IZegoCopyrightedMusicSeekToCallback seekToCallback = item.getValue().seekToCallbackHashMap.get(seq);
                    if(seekToCallback == null) {
                        return;
                    }

                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            seekToCallback.onSeekToCallback(errorCode);
                            // The seq entry is removed after the callback runs, making seek
                            // results one-shot like the other request results.
                            item.getValue().seekToCallbackHashMap.remove(seq);
                        }
                    });
                }
            }
        }
    }
}
