/*
 * FrameLayout that plays a URL through an IMediaControl built by reflection. currentState tracks
 * playback and currentMode tracks window placement, and every change to either calls
 * changeUiWithStateAndMode so the subclass redraws its controls. play moves to PREPARING, the
 * decoder's onPrepared moves to PLAYING, pause and play switch between PLAYING and PAUSE, and
 * release returns to NORMAL. Fullscreen moves the view into android.R.id.content, first saving its
 * parent, index, layout params, orientation and system UI flags so quitFullscreen can restore
 * them. Callbacks from any decoder other than the current one are ignored.
 */
package com.renvanex.zegoplayer.song;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvanex.zegoplayer.song.media.IMediaCallback;
import com.renvanex.zegoplayer.song.media.IMediaControl;

import java.util.Map;

/**
 * The player: holds the source (a URL and a header map), drives the decoder built from the class
 * given to setDecodeMedia, and moves itself into the activity's content view for fullscreen.
 * The controls are the subclass's.
 */
public abstract class QSVideoView extends FrameLayout implements IMediaCallback {

    /**
     * The mode values 100 and 101 do not overlap the state values 0 to 5 that are passed alongside
     * them.
     */
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    public interface OnFullScreenListener {
        void onEnterFullScreen();

        void onQuitFullScreen();
    }

    private String url;
    private Map<String, String> headers;
    private IMediaControl decodeMedia;

    protected int currentState = STATE_NORMAL;
    protected int currentMode = MODE_WINDOW_NORMAL;

    /**
     * A position (ms) to seek to once the decoder is prepared; 0 for none.
     */
    protected int seekToInAdvance;

    private OnFullScreenListener onFullScreenListener;

    // where the player sat before fullscreen
    private ViewGroup windowParent;
    /**
     * The window fields are set by enterFullscreen and read by quitFullscreen.
     */
    private int windowIndex;
    private ViewGroup.LayoutParams windowLayoutParams;
    /**
     * Saved before rotating. On quit it is restored unless needPortrait asks for portrait instead.
     */
    private int windowOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private int windowSystemUiVisibility;

    public QSVideoView(Context context) {
        this(context, null);
    }

    public QSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the controls for a state and mode.
     */
    protected abstract void changeUiWithStateAndMode(int state, int mode);

    public void setUp(String url, Map<String, String> headers) {
        // A new source ends what the decoder was playing.
        if (currentState != STATE_NORMAL) {
            release();
        }
        this.url = url;
        this.headers = headers;
    }

    public void setUp(String url) {
        setUp(url, null);
    }

    /**
     * Builds the decoder now, so getDecodeMedia returns it before play.
     */
    public void setDecodeMedia(Class<? extends IMediaControl> mediaClass) {
        if (decodeMedia != null) {
            // An exact class match keeps the current decoder and its state. A subclass counts as a
            // different class.
            if (decodeMedia.getClass() == mediaClass) {
                return;
            }
            // The old decoder is released and the state reset to NORMAL before it is replaced.
            release();
        }
        try {
            // This view is passed as the callback, so the decoder reports back to onPrepared,
            // onCompletion and onError.
            decodeMedia = mediaClass.getConstructor(IMediaCallback.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(mediaClass.getName() + " needs a public (IMediaCallback) constructor", e);
        }
    }

    public IMediaControl getDecodeMedia() {
        return decodeMedia;
    }

    public void play() {
        // A decoder is required, plus a url or headers; either one being non-null is enough to
        // continue.
        if (decodeMedia == null || (url == null && headers == null)) {
            return;
        }
        // Resuming from PAUSE skips prepare and only restarts the decoder.
        if (currentState == STATE_PAUSE) {
            decodeMedia.doPlay();
            setState(STATE_PLAYING);
            return;
        }
        // Repeat calls while preparing or playing are ignored, so a double tap does not prepare
        // twice.
        if (currentState == STATE_PLAYING || currentState == STATE_PREPARING) {
            return;
        }
        // The state is set before doPrepare, so an onPrepared that fires inside doPrepare still
        // passes the PREPARING check.
        setState(STATE_PREPARING);
        if (!decodeMedia.doPrepare(getContext(), url, headers)) {
            // After a false return the state is ERROR, so a later play prepares again.
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        // Only PLAYING can pause. During PREPARING this does nothing, and onPrepared will still
        // start playback.
        if (decodeMedia != null && currentState == STATE_PLAYING) {
            decodeMedia.doPause();
            setState(STATE_PAUSE);
        }
    }

    public void clickPlay() {
        // From PREPARING this calls play, which returns at once.
        if (currentState == STATE_PLAYING) {
            pause();
        } else {
            play();
        }
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    public int getPosition() {
        // Returns 0 when no decoder is set.
        return decodeMedia == null ? 0 : decodeMedia.getCurrentPosition();
    }

    public void release() {
        if (decodeMedia != null) {
            decodeMedia.release();
        }
        // Always ends in NORMAL, even without a decoder. url and headers are kept, so play
        // prepares the same source again.
        setState(STATE_NORMAL);
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.onFullScreenListener = listener;
    }

    /**
     * The fullscreen button: the listener decides how to go in or out, else the window's own
     * fullscreen is used.
     */
    public void clickFull() {
        // Any mode other than MODE_WINDOW_NORMAL counts as fullscreen, so the button quits.
        if (currentMode == MODE_WINDOW_NORMAL) {
            if (onFullScreenListener != null) {
                onFullScreenListener.onEnterFullScreen();
            } else {
                enterWindowFullscreen();
            }
        } else {
            if (onFullScreenListener != null) {
                onFullScreenListener.onQuitFullScreen();
            } else {
                quitWindowFullscreen();
            }
        }
    }

    /**
     * Fills the activity's content view with the player.
     *
     * @param needLockTrans keep landscape locked rather than following the sensor (with needRotation)
     * @param needRotation  turn the activity to landscape
     * @param needPorTrans  hide the status and navigation bars
     */
    public void enterFullscreen(boolean needLockTrans, boolean needRotation, boolean needPorTrans) {
        Activity activity = scanForActivity(getContext());
        // Does nothing if already fullscreen, if no Activity is found in the context chain, or if
        // the parent is not a ViewGroup.
        if (currentMode == MODE_WINDOW_FULLSCREEN || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        windowParent = (ViewGroup) getParent();
        // The index and params are saved so quit reinserts the view at the same position and size
        // among its siblings.
        windowIndex = windowParent.indexOfChild(this);
        windowLayoutParams = getLayoutParams();
        // The view must leave its parent first, because addView throws for a view that already has
        // one.
        windowParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        windowOrientation = activity.getRequestedOrientation();
        if (needRotation) {
            // needLockTrans picks a fixed LANDSCAPE. Otherwise SENSOR_LANDSCAPE allows either
            // landscape side.
            activity.setRequestedOrientation(needLockTrans ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        View decor = activity.getWindow().getDecorView();
        // Saved even when the flags are not changed. Quit restores them only when its own
        // needPorTrans is true.
        windowSystemUiVisibility = decor.getSystemUiVisibility();
        if (needPorTrans) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        currentMode = MODE_WINDOW_FULLSCREEN;
        changeUiWithStateAndMode(currentState, currentMode);
    }

    /**
     * Puts the player back where it was before enterFullscreen.
     *
     * @param needPortrait lock portrait afterwards rather than the orientation from before
     * @param needRotation turn the activity back
     * @param needPorTrans show the status and navigation bars again
     */
    public void quitFullscreen(boolean needPortrait, boolean needRotation, boolean needPorTrans) {
        Activity activity = scanForActivity(getContext());
        if (currentMode != MODE_WINDOW_FULLSCREEN || activity == null) {
            return;
        }
        // Detaches from its current holder, normally the content view.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // enterFullscreen sets windowParent, windowIndex and windowLayoutParams before it switches
        // the mode to fullscreen.
        windowParent.addView(this, windowIndex, windowLayoutParams);
        // Cleared so the old parent is not held after restoring.
        windowParent = null;

        if (needRotation) {
            // needPortrait forces PORTRAIT; otherwise the saved orientation returns, for example
            // UNSPECIFIED if none was requested before.
            activity.setRequestedOrientation(needPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : windowOrientation);
        }
        if (needPorTrans) {
            activity.getWindow().getDecorView().setSystemUiVisibility(windowSystemUiVisibility);
        }
        currentMode = MODE_WINDOW_NORMAL;
        changeUiWithStateAndMode(currentState, currentMode);
    }

    /**
     * Fullscreen inside the window as it is: no rotation, bars hidden.
     */
    public void enterWindowFullscreen() {
        enterFullscreen(false, false, true);
    }

    public void quitWindowFullscreen() {
        quitFullscreen(false, false, true);
    }

    /**
     * @return true if back only left fullscreen
     */
    public boolean onBackPressed() {
        // Back in fullscreen goes through clickFull, so a listener, when set, handles the exit.
        if (currentMode != MODE_WINDOW_NORMAL) {
            clickFull();
            return true;
        }
        return false;
    }

    protected void setState(int state) {
        currentState = state;
        changeUiWithStateAndMode(currentState, currentMode);
    }

    @Override
    public void onPrepared(IMediaControl media) {
        // Ignores callbacks from a replaced decoder or from a prepare that is no longer wanted.
        // For example, release during preparing sets NORMAL, so a late onPrepared does not start
        // playback.
        if (media != decodeMedia || currentState != STATE_PREPARING) {
            return;
        }
        // The seek happens before doPlay. For example, 15000 starts playback at 15 s, and the
        // reset to 0 makes the next prepare start from the beginning.
        if (seekToInAdvance > 0) {
            media.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        media.doPlay();
        setState(STATE_PLAYING);
    }

    @Override
    public void onRenderingStart(IMediaControl media) {
    }

    @Override
    public void onCompletion(IMediaControl media) {
        if (media == decodeMedia) {
            setState(STATE_AUTO_COMPLETE);
        }
    }

    @Override
    public void onError(IMediaControl media, int what, int extra) {
        if (media == decodeMedia) {
            setState(STATE_ERROR);
        }
    }

    private static Activity scanForActivity(Context context) {
        // Walks the chain of base contexts. A view inflated through a ContextThemeWrapper around
        // the activity still finds the activity, while a chain that reaches a context that is not
        // a wrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
