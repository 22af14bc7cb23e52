/*
 * Stand-in for the viewpager indicator library (not served by any registry here): draws one
 * slider per page of a ViewPager2 in a row, the current one wider (checked width) and in the
 * checked colour, following the pager's scroll and its adapter's item count.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap;
    /**
     * The colours are fixed in this stub, while the library lets them be set with setSliderColor.
     */
    private final int normalColor = 0x80FFFFFF;
    private final int checkedColor = 0xFFFFFFFF;
    private int pageCount;
    private int currentPosition;
    private float positionOffset;

    private ViewPager2 viewPager;
    private RecyclerView.Adapter<?> observedAdapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            currentPosition = position;
            positionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (positionOffset == 0f) {
                currentPosition = position;
                invalidate();
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updatePageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updatePageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updatePageCount();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
        normalWidth = 8 * dp;
        checkedWidth = 8 * dp;
        sliderHeight = normalWidth / 2f;
        gap = normalWidth;
    }

    /** Widths of a normal and of the current slider; the height is half the normal width. */
    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = Math.max(0f, normalWidth);
        this.checkedWidth = Math.max(0f, checkedWidth);
        // The height and gap follow the normal width in this stub, while the library sets them
        // separately with setSliderHeight and setSliderGap.
        this.sliderHeight = this.normalWidth / 2f;
        this.gap = this.normalWidth;
        requestLayout();
        invalidate();
        return this;
    }

    /** Follows viewPager: its adapter's item count and its current page. */
    public IndicatorView setViewPager(ViewPager2 viewPager) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(pageCallback);
            observedAdapter = viewPager.getAdapter();
            if (observedAdapter != null) {
                observedAdapter.registerAdapterDataObserver(dataObserver);
            }
            currentPosition = viewPager.getCurrentItem();
        }
        positionOffset = 0f;
        updatePageCount();
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        setViewPager(viewPager);
    }

    private void setPageSize(int pageCount) {
        this.pageCount = Math.max(0, pageCount);
        if (currentPosition >= this.pageCount) {
            currentPosition = Math.max(0, this.pageCount - 1);
        }
        requestLayout();
        invalidate();
    }

    private void updatePageCount() {
        RecyclerView.Adapter<?> adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
        }
        setPageSize(adapter != null ? adapter.getItemCount() : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        if (pageCount > 0) {
            width += Math.round((pageCount - 1) * (normalWidth + gap) + checkedWidth);
        }
        int height = getPaddingTop() + getPaddingBottom() + Math.round(sliderHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        float content = (pageCount - 1) * (normalWidth + gap) + checkedWidth;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - content) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - sliderHeight) / 2f;
        int next = (currentPosition + 1) % pageCount;
        float extra = checkedWidth - normalWidth;
        float radius = sliderHeight / 2f;
        // This stub draws only rounded bars that stretch between pages, while the library also
        // offers other styles and slide modes through setIndicatorStyle and setSlideMode.
        for (int i = 0; i < pageCount; i++) {
            float weight = 0f;
            if (i == currentPosition) {
                weight = 1f - positionOffset;
            } else if (i == next && positionOffset > 0f) {
                weight = positionOffset;
            }
            float w = normalWidth + extra * weight;
            rect.set(left, top, left + w, top + sliderHeight);
            paint.setColor(weight >= 0.5f ? checkedColor : normalColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += w + gap;
        }
    }
}
