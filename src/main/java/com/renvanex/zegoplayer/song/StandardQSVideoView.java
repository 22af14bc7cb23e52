/*
 * Adds a control overlay to QSVideoView. The constructor inflates the subclass's layout into this
 * view, binds the help_ views in initHelpView, and draws the controls once for the state and mode
 * the superclass already holds. After that, every changeUiWithStateAndMode call swaps the
 * play/pause and fullscreen icons and shows the cover for any state other than playing or paused.
 * The same call either starts a ticker that redraws the played time every second or prints the
 * time once. onRenderingStart hides the cover only for the decoder now bound, and detaching
 * cancels the ticker.
 */
package com.renvanex.zegoplayer.song;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanex.zegoplayer.R;
import com.renvanex.zegoplayer.song.media.IMediaControl;

import java.util.Locale;

/**
 * The player with its controls, inflated from the subclass's layout: a cover image shown until the
 * first frame, and a bottom bar with the play/pause button, the played time and the fullscreen
 * button, whose icons the subclass gives.
 */
public abstract class StandardQSVideoView extends QSVideoView {

    /**
     * Set once in initHelpView from the subclass layout; no method checks them for null, so the
     * layout must hold all five ids.
     */
    private ImageView coverImageView;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private View bottomContainer;
    private TextView timeView;

    /**
     * Reposts itself every 1000 ms only while isPlaying() stays true, so the last run prints the
     * time once more and ends the chain.
     */
    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            showTime();
            if (isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public StandardQSVideoView(Context context) {
        this(context, null);
    }

    public StandardQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // findViewById can reach them; initHelpView and the first refresh below depend on this
        // running first.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initHelpView(context);
        changeUiWithStateAndMode(currentState, currentMode);
    }

    /**
     * The controls' layout; it holds the views with the ids help_cover, help_start, help_time,
     * help_fullscreen and help_bottom.
     */
    protected abstract int getLayoutId();

    protected abstract int getPauseDrawable();

    protected abstract int getPlayDrawable();

    protected abstract int getShrinkDrawable();

    protected abstract int getEnlargeDrawable();

    /**
     * An override must still fill these fields or call super, since changeUiWithStateAndMode and
     * the getters use them all.
     */
    protected void initHelpView(Context context) {
        coverImageView = findViewById(R.id.help_cover);
        startButton = findViewById(R.id.help_start);
        fullscreenButton = findViewById(R.id.help_fullscreen);
        bottomContainer = findViewById(R.id.help_bottom);
        timeView = findViewById(R.id.help_time);

        startButton.setOnClickListener(v -> clickPlay());
        fullscreenButton.setOnClickListener(v -> clickFull());
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    /**
     * For live streams, which have no played time.
     */
    public void hideTimeProgressView() {
        timeView.setVisibility(GONE);
    }

    /**
     * Only the bar and its direct children change; views nested deeper keep their enabled state.
     */
    public void setBottomContainerEnable(boolean enable) {
        bottomContainer.setEnabled(enable);
        if (bottomContainer instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) bottomContainer;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setEnabled(enable);
            }
        }
    }

    @Override
    protected void changeUiWithStateAndMode(int state, int mode) {
        startButton.setImageResource(state == STATE_PLAYING ? getPauseDrawable() : getPlayDrawable());
        fullscreenButton.setImageResource(mode == MODE_WINDOW_FULLSCREEN ? getShrinkDrawable() : getEnlargeDrawable());
        if (state != STATE_PLAYING && state != STATE_PAUSE) {
            // Nothing is on screen until the decoder reports its first frame again.
            coverImageView.setVisibility(VISIBLE);
        }
        // Any pending tick is removed first, so repeated PLAYING calls never leave two chains
        // updating the time.
        removeCallbacks(timeTicker);
        if (state == STATE_PLAYING) {
            post(timeTicker);
        } else {
            // Every other state prints the position once, so a paused or stopped view keeps a
            // fixed time.
            showTime();
        }
    }

    @Override
    public void onRenderingStart(IMediaControl media) {
        super.onRenderingStart(media);
        // A frame reported by a decoder other than the one now bound leaves the cover in place.
        if (media == getDecodeMedia()) {
            coverImageView.setVisibility(GONE);
        }
    }

    private void showTime() {
        // Integer division truncates: a position of 125900 ms gives 125 s, shown as 02:05; minutes
        // are not wrapped, so 6000 s shows as 100:00.
        int seconds = getPosition() / 1000;
        timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending tick so the chain does not keep posting on a detached view.
        removeCallbacks(timeTicker);
    }
}
