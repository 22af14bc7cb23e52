package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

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
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicAudioTrackIndex;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.utils.ZegoDebugLevel;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {

    /**
     * Per-instance record holding the native index that is later handed to destroy, the handler
     * set through setEventHandler, and nine maps from request ID to the callback waiting for that
     * request.
     */
    static class IdxAndHandler {
        IZegoCopyrightedMusicEventHandler eventHandler;

        /**
         * Native index of this instance. createCopyrightedMusic always sets it to 1, and
         * destroyCopyrightedMusic passes it to the native destroy call.
         */
        int kCopyrightedMusicIdx;

        /**
         * Each map is allocated by createCopyrightedMusic and set to null by
         * destroyCopyrightedMusic. Keys are the IDs returned by the matching native request, so if
         * the same ID comes back twice, the later put replaces the earlier callback.
         */
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> initCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> sendExtendedRequestCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> getLrcLyricCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> getKrcLyricByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> requestSongCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> requestAccompanimentCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> getMusicByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicLoadCallback> loadCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicSeekToCallback> seekToCallbackHashMap;

        IdxAndHandler(int idx) {
            kCopyrightedMusicIdx = idx;
        }
    }

    // key : ZegoCopyrightedMusic value : its index, event handler and pending callbacks
    public static ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler> copyrightedMusicToIdxAndEventhandler = new ConcurrentHashMap<>();

    /**
     * Bound to the main looper, so any runnable posted through it runs on the Android UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * The single live instance. It is null before the first successful create and after destroy,
     * and this class reads and writes it only under the class lock.
     */
    private static volatile ZegoCopyrightedMusic mCopyrightedMusic;

    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            // A second create does not build another native module: it logs success with code 0
            // and hands back the instance that already exists.
            if (mCopyrightedMusic != null) {
                ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, 17, "createCopyrightedMusic", 0);
                return mCopyrightedMusic;
            }

            // The native create returns 0 on success. Any other value is logged as an error and
            // makes this method return null without registering anything; the field stays null, so
            // a later call tries again.
            int copyrightedMusicIndex = ZegoCopyrightedMusicJniAPI.createCopyrightedMusicJni();
            ZegoExpressEngineInternalImpl.printDebugInfo(copyrightedMusicIndex == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "createCopyrightedMusic",
                    copyrightedMusicIndex);

            if (copyrightedMusicIndex != 0) {
                return null;
            }
            mCopyrightedMusic = new ZegoCopyrightedMusicInternalImpl();

            // The index is fixed at 1, and every callback map is allocated before the entry is
            // published in the shared map. Instance methods that look the entry up therefore do
            // not find one whose maps are still unset.
            IdxAndHandler obj = new IdxAndHandler(1);
            obj.initCallbackHashMap = new ConcurrentHashMap<>();
            obj.sendExtendedRequestCallbackHashMap = new ConcurrentHashMap<>();
            obj.getLrcLyricCallbackHashMap = new ConcurrentHashMap<>();
            obj.getKrcLyricByTokenCallbackHashMap = new ConcurrentHashMap<>();
            obj.requestSongCallbackHashMap = new ConcurrentHashMap<>();
            obj.requestAccompanimentCallbackHashMap = new ConcurrentHashMap<>();
            obj.getMusicByTokenCallbackHashMap = new ConcurrentHashMap<>();
            obj.loadCallbackHashMap = new ConcurrentHashMap<>();
            obj.seekToCallbackHashMap = new ConcurrentHashMap<>();
            // This put is what enables the instance methods. Until it runs, each of them finds no
            // entry and does nothing.
            copyrightedMusicToIdxAndEventhandler.put(mCopyrightedMusic, obj);

            return mCopyrightedMusic;
        }
    }

    /**
     * Releases the native module and drops every pending callback of the given instance. It runs
     * under the class lock that create and the callback puts also take.
     */
    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            // Only the current singleton is torn down; null or any other object is ignored. A
            // second destroy of the same object therefore does nothing, because the field was
            // cleared the first time.
            if (copyrightedMusic == null || mCopyrightedMusic != copyrightedMusic) {
                return;
            }

            // Entries are matched by identity. Removal goes through the iterator, so the map is
            // changed safely while it is being walked.
            Iterator<Map.Entry<ZegoCopyrightedMusic, IdxAndHandler>> iter = copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, IdxAndHandler> entry = iter.next();
                if (entry.getKey() == copyrightedMusic) {
                    // The handler and every callback map are cleared first, so callbacks still
                    // waiting for results are dropped. Once the entry is removed below, an old
                    // reference to the instance finds nothing and all its methods become no-ops.
                    entry.getValue().eventHandler = null;
                    entry.getValue().initCallbackHashMap = null;
                    entry.getValue().sendExtendedRequestCallbackHashMap = null;
                    entry.getValue().getLrcLyricCallbackHashMap = null;
                    entry.getValue().getKrcLyricByTokenCallbackHashMap = null;
                    entry.getValue().requestSongCallbackHashMap = null;
                    entry.getValue().requestAccompanimentCallbackHashMap = null;
                    entry.getValue().getMusicByTokenCallbackHashMap = null;
                    entry.getValue().loadCallbackHashMap = null;
                    entry.getValue().seekToCallbackHashMap = null;

                    // The stored index (1) goes to the native destroy. Its return code is only
                    // logged, and the entry is removed whether destroy succeeded or not.
                    int retCode = ZegoCopyrightedMusicJniAPI.destroyCopyrightedMusicJni(entry.getValue().kCopyrightedMusicIdx);

                    iter.remove();

                    ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                            17,
                            "copyrighted music destroyCopyrightedMusic",
                            retCode);
                    break;
                }
            }
            // Cleared even when no entry matched, so the next createCopyrightedMusic call builds a
            // fresh native module and instance.
            mCopyrightedMusic = null;
        }
    }

    @Override
    public void setEventHandler(IZegoCopyrightedMusicEventHandler IZegoCopyrightedMusicEventHandler) {
        // The handler lives in this instance's entry, and destroy resets it to null. After destroy
        // the entry is gone and this call is silently ignored.
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            obj.eventHandler = IZegoCopyrightedMusicEventHandler;
        }
    }

    @Override
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The native request runs first and returns the integer ID that becomes the callback's
            // key. If the instance is not registered, nothing is sent and the callback is never
            // stored.
            int callbackID = ZegoCopyrightedMusicJniAPI.initCopyrightedMusic(config);
            // Takes the class lock shared with destroyCopyrightedMusic, so this put cannot run
            // while destroy is nulling the maps. ConcurrentHashMap rejects null values, so the
            // callback must be non-null.
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.initCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public long getCacheSize() {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Returns the native cache size. A result of 0 for an unregistered instance cannot be
            // told apart from an empty cache.
            return ZegoCopyrightedMusicJniAPI.getCacheSize();
        }
        return 0;
    }

    @Override
    public void clearCache() {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The native result is only logged at INFO or ERROR level; the caller gets no return
            // value to check.
            int retCode = ZegoCopyrightedMusicJniAPI.clearCache();
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music clearCache",
                    retCode);
        }
    }

    @Override
    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Same pattern as initCopyrightedMusic: the native request is sent first, then the
            // callback is filed under the returned ID while holding the class lock.
            int callbackID = ZegoCopyrightedMusicJniAPI.sendExtendedRequest(command, params);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.sendExtendedRequestCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The song ID is passed through unchanged; the returned ID keys the lyric callback.
            int callbackID = ZegoCopyrightedMusicJniAPI.getLrcLyric(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.getLrcLyricCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void getKrcLyricByToken(String token, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The token is passed through unchanged; the returned ID keys the callback in its own
            // map, separate from the one used for plain lyrics.
            int callbackID = ZegoCopyrightedMusicJniAPI.getKrcLyricByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.getKrcLyricByTokenCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void requestSong(ZegoCopyrightedMusicRequestConfig requestConfig, IZegoCopyrightedMusicRequestSongCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The whole request config goes to the native layer, and the returned ID keys the song
            // callback.
            int callbackID = ZegoCopyrightedMusicJniAPI.requestSong(requestConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.requestSongCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig requestConfig, IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Takes the same config type as requestSong but files its callback in the
            // accompaniment map, so the two kinds of request never share a key space.
            int callbackID = ZegoCopyrightedMusicJniAPI.requestAccompaniment(requestConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.requestAccompanimentCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void getMusicByToken(String token, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The token is passed unchanged; the returned ID keys the callback in its own map.
            int callbackID = ZegoCopyrightedMusicJniAPI.getMusicByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.getMusicByTokenCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void load(String uri, IZegoCopyrightedMusicLoadCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Loading is asynchronous: the returned ID keys the load callback. The uri is passed
            // through unchanged.
            int callbackID = ZegoCopyrightedMusicJniAPI.load(uri);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.loadCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public long getDuration(String uri) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Returns the duration the native layer reports for the uri, or 0 when the instance is
            // not registered.
            return ZegoCopyrightedMusicJniAPI.getDuration(uri);
        }
        return 0;
    }

    @Override
    public void play(String uri, long startPosition, ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The caller's media player is identified to the native layer only by its index, so
            // mediaPlayer must be non-null. startPosition is passed unchanged, and the result is
            // only logged.
            int retCode = ZegoCopyrightedMusicJniAPI.play(uri, startPosition, mediaPlayer.getIndex());
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music play",
                    retCode);
        }
    }

    @Override
    public void pause(ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Like play, this acts on the player with the given index, and the outcome is only
            // logged, never returned.
            int retCode = ZegoCopyrightedMusicJniAPI.pause(mediaPlayer.getIndex());
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music pause",
                    retCode);
        }
    }

    @Override
    public void resume(ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Mirrors pause: the player index goes to the native resume, and the code is logged at
            // ERROR level when it is non-zero.
            int retCode = ZegoCopyrightedMusicJniAPI.resume(mediaPlayer.getIndex());
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music resume",
                    retCode);
        }
    }

    @Override
    public void stop(ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Mirrors pause and resume. A non-zero native code is only logged, so the caller
            // cannot tell that the stop failed.
            int retCode = ZegoCopyrightedMusicJniAPI.stop(mediaPlayer.getIndex());
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music stop",
                    retCode);
        }
    }

    @Override
    public long getCurrentProgress(ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Returns the current progress for the player's index, or 0 when the instance is not
            // registered.
            return ZegoCopyrightedMusicJniAPI.getCurrentProgress(mediaPlayer.getIndex());
        }
        return 0;
    }

    @Override
    public void seekTo(ZegoMediaPlayer mediaPlayer, long millisecond, IZegoCopyrightedMusicSeekToCallback callback) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Unlike play and the volume setters, seeking reports its outcome through a callback.
            // The callback is keyed by the ID the native call returns, not by a logged code.
            int callbackID = ZegoCopyrightedMusicJniAPI.seekTo(mediaPlayer.getIndex(), millisecond);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                obj.seekToCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public int getPlaybackVolume(ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Returns the playback volume for the player's index, or 0 when the instance is not
            // registered.
            return ZegoCopyrightedMusicJniAPI.getPlaybackVolume(mediaPlayer.getIndex());
        }
        return 0;
    }

    @Override
    public void setPlaybackVolume(ZegoMediaPlayer mediaPlayer, int volume) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The volume goes to the native layer without any range check here, and the result is
            // only logged.
            int retCode = ZegoCopyrightedMusicJniAPI.setPlaybackVolume(mediaPlayer.getIndex(), volume);
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music setPlaybackVolume",
                    retCode);
        }
    }

    @Override
    public int setAudioTrackIndex(ZegoMediaPlayer mediaPlayer, ZegoCopyrightedMusicAudioTrackIndex audioTrackIndex) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // The enum is sent as its integer code, so ACCOMPANIMENT goes down as 0 and
            // ORIGINAL_SONG as 1. Both audioTrackIndex and mediaPlayer must be non-null.
            int errorCode = ZegoCopyrightedMusicJniAPI.setAudioTrackIndex(mediaPlayer.getIndex(), audioTrackIndex.value());
            ZegoExpressEngineInternalImpl.printDebugInfo(errorCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music setAudioTrackIndex",
                    errorCode);
            // Unlike the other setters, this one both logs the native error code and returns it.
            return errorCode;
        }
        // Returned in place of a native code when the instance is not registered, for example
        // after destroyCopyrightedMusic.
        return 1017099;
    }

    @Override
    public void enableAux(ZegoMediaPlayer mediaPlayer, boolean enable) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // enable is passed unchanged together with the player's index, and the result is only
            // logged.
            int retCode = ZegoCopyrightedMusicJniAPI.enableAux(mediaPlayer.getIndex(), enable);
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music enableAux",
                    retCode);
        }
    }

    @Override
    public int getPublishVolume(ZegoMediaPlayer mediaPlayer) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Returns the publish volume for the player's index, or 0 when the instance is not
            // registered, like the other getters.
            return ZegoCopyrightedMusicJniAPI.getPublishVolume(mediaPlayer.getIndex());
        }
        return 0;
    }

    @Override
    public void setPublishVolume(ZegoMediaPlayer mediaPlayer, int volume) {
        IdxAndHandler obj = copyrightedMusicToIdxAndEventhandler.get(this);
        if (obj != null) {
            // Mirrors setPlaybackVolume but targets the publish volume. The volume is passed
            // unchecked, and the result is only logged.
            int retCode = ZegoCopyrightedMusicJniAPI.setPublishVolume(mediaPlayer.getIndex(), volume);
            ZegoExpressEngineInternalImpl.printDebugInfo(retCode == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR,
                    17,
                    "copyrighted music setPublishVolume",
                    retCode);
        }
    }
}
