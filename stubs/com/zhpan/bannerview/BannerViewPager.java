/*
 * Stand-in for the BannerViewPager library (not served by any registry here): a FrameLayout that
 * pages its adapter's items with a ViewPager2, shows an IndicatorView along the bottom and turns
 * to the next page every few seconds while resumed, attached and not touched.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    /**
     * The interval is fixed at three seconds in this stub, while the library lets it be set with
     * setInterval.
     */
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private BaseBannerAdapter<T> adapter;
    private Lifecycle lifecycle;
    private boolean created;
    private boolean resumed = true;
    private boolean touching;
    private boolean looping;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            looping = false;
            int count = adapter != null ? adapter.getItemCount() : 0;
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Turning past the last page jumps back to page 0 without animation in this stub,
                // while the library pages through a looping adapter so the turn keeps sliding
                // forward.
                viewPager.setCurrentItem(next % count, next < count);
            }
            startLoop();
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                resumed = false;
                stopLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
                source.getLifecycle().removeObserver(this);
                lifecycle = null;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics()));
        addView(indicatorView, params);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (created) {
            viewPager.setAdapter(adapter);
            indicatorView.setViewPager(viewPager);
        }
        return this;
    }

    /** Pauses page turning while lifecycle is paused and stops it when destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            lifecycle.addObserver(lifecycleObserver);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorView.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    /** Attaches the adapter to the pager and starts paging; call after configuring. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("set an adapter before create()");
        }
        created = true;
        viewPager.setAdapter(adapter);
        indicatorView.setViewPager(viewPager);
        startLoop();
    }

    /** Replaces the pages (null empties the banner) and starts again from the first one. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(list);
        if (created) {
            viewPager.setCurrentItem(0, false);
            startLoop();
        }
    }

    private void startLoop() {
        if (looping || !created || !resumed || touching || !isAttachedToWindow()
                || adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        looping = true;
        postDelayed(turnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        looping = false;
        removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
