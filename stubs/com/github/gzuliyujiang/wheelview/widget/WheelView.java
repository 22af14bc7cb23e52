/*
 * Stand-in for the AndroidPicker wheel view (not served by any registry here): a vertical wheel
 * drawn in code. It holds a list of items, shows five rows with the middle one selected, scrolls
 * by drag and fling, settles on a row (a tap on a row scrolls to it) and reports the row it
 * settles on to its listener. Programmatic changes (setData, setDefaultPosition) do not report.
 * The scroll runs from a step posted each frame, as the library's wheel runs it, so a drag, fling
 * or tap settles and reports whether or not the wheel is drawn.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the scroll as a pixel offset where row i sits at i times itemHeight, derives the current
 * row by rounding offset over itemHeight, and reports a row only from settle, once the offset sits
 * exactly on that row and it differs from reportedPosition; setData and setDefaultPosition write
 * reportedPosition themselves, which keeps them silent. The attributes passed in are handed to
 * View and not read, so the row count, text size and colours stay fixed, unlike the library's
 * WheelView, which takes these from its styled attributes.
 */
public class WheelView extends View {

    /** Turns an item into the text shown for it. */
    public interface ItemFormatter {
        String format(Object item);
    }

    /** Told the position the wheel settles on after the user scrolled it. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private final int itemHeight;
    private final int normalColor = 0xFF9E9E9E;
    private final int selectedColor = 0xFF212121;

    private List<Object> data = new ArrayList<>();
    private ItemFormatter formatter;
    private OnItemSelectedListener listener;
    private int offset;
    private int reportedPosition;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                if (scroller.isFinished()) {
                    settle();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0x1F000000);
        linePaint.setStrokeWidth(Math.max(1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, context.getResources().getDisplayMetrics())));
        itemHeight = Math.round(textSize * 2.4f);
    }

    /** Replaces the items; the selection stays at the same index, clamped to the new size. */
    public void setData(List<?> items) {
        int position = getCurrentPosition();
        data = items == null ? new ArrayList<>() : new ArrayList<Object>(items);
        scroller.forceFinished(true);
        position = clamp(position);
        offset = position * itemHeight;
        reportedPosition = position;
        requestLayout();
        invalidate();
    }

    public void setDefaultPosition(int position) {
        scroller.forceFinished(true);
        position = clamp(position);
        offset = position * itemHeight;
        reportedPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        if (data.isEmpty()) {
            return 0;
        }
        return clamp(Math.round(offset / (float) itemHeight));
    }

    /** The selected item, or null when the wheel is empty. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getCurrentPosition());
    }

    public void setFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private String textOf(Object item) {
        if (formatter != null) {
            return formatter.format(item);
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(textOf(item)));
        }
        int width = Math.round(widest) + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, linePaint);
        if (data.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (offset - (int) centerY) / itemHeight - 1);
        int last = Math.min(data.size() - 1, (offset + (int) centerY) / itemHeight + 1);
        float reach = centerY + half;
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            if (distance > reach) {
                continue;
            }
            textPaint.setColor(distance < half ? selectedColor : normalColor);
            textPaint.setAlpha(Math.round(255 * Math.max(0.25f, 1f - distance / reach)));
            canvas.drawText(textOf(data.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = y;
                lastY = y;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = Math.max(0, Math.min(maxOffset(), offset - Math.round(y - lastY)));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                if (!dragging) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((y - centerY) / itemHeight);
                    scrollToPosition(getCurrentPosition() + rows);
                    performClick();
                } else if (Math.abs(velocity) > minFling) {
                    scroller.fling(0, offset, 0, Math.round(-velocity), 0, 0, 0, maxOffset());
                    animateScroll();
                } else {
                    settle();
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    private void scrollToPosition(int position) {
        int target = clamp(position) * itemHeight;
        if (target == offset) {
            settle();
            return;
        }
        scroller.startScroll(0, offset, 0, target - offset, 250);
        animateScroll();
    }

    /** Snaps to the nearest row, then reports it when it changed. */
    private void settle() {
        int position = getCurrentPosition();
        int target = position * itemHeight;
        if (offset != target) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
            animateScroll();
            return;
        }
        if (position != reportedPosition) {
            reportedPosition = position;
            if (listener != null) {
                listener.onItemSelected(this, position);
            }
        }
    }

    private void animateScroll() {
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }
}
