/*
 * Lays out picked images in square cells, three per row, followed by a plus cell while the adapter
 * holds fewer items than its limit. The adapter owns the data, and each change it reports calls
 * rebuild. rebuild discards every child and creates fresh ones bound through the adapter, wiring
 * the image click, the badge delete and the plus click back to the adapter's listener. onMeasure
 * and onLayout both use cellSize, so a cell is one third of the width left after padding and the
 * two gaps, and the height follows from the number of rows.
 */
package com.renvanex.thirdlibrary.ngv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 九宫格图片选择: the picked images in square cells, {@link #COLUMNS} per row, each with a delete
 * badge, then a "+" cell while fewer than the limit (9) are shown. The images and the click
 * callbacks live in {@link #getDefaultAdapter()}.
 */
public class NineGridView extends ViewGroup {

    public static final int COLUMNS = 3;
    public static final int DEFAULT_LIMIT = 9;

    /**
     * Its data-changed callback is hooked up in the constructor, so every change it reports
     * rebuilds the children.
     */
    private final DefaultNgvAdapter<Uri> defaultAdapter = new DefaultNgvAdapter<>(DEFAULT_LIMIT);
    /**
     * Gap between cells, used both across and down: 4 dp, rounded to the nearest pixel.
     */
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Registered before the first rebuild, so the grid shows what the adapter holds now and
        // follows every reported change after that.
        defaultAdapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    public DefaultNgvAdapter<Uri> getDefaultAdapter() {
        return defaultAdapter;
    }

    private void rebuild() {
        // Children are recreated from scratch each time rather than updated, so a child's index
        // always equals its position in the current list.
        removeAllViews();
        int count = defaultAdapter.getDataList().size();
        for (int i = 0; i < count; i++) {
            // Captured when the child is built; the click and delete callbacks use this index, so
            // it is only correct as long as a rebuild follows every change to the list.
            final int position = i;
            final Uri data = defaultAdapter.getDataList().get(i);
            final NgvChildImageView child = new NgvChildImageView(getContext());
            defaultAdapter.bindContentView(child, data);
            child.setOnClickListener(v -> {
                DefaultNgvAdapter.OnChildClickedListener<Uri> l = defaultAdapter.getOnChildClickListener();
                if (l != null) l.onContentImageClicked(position, data, child);
            });
            child.setOnDeleteListener(() -> defaultAdapter.delete(position));
            addView(child);
        }
        // Free slots left. With a limit of 9 and 4 images, room is 5, and that number is handed to
        // the plus-click listener. At or over the limit, room is zero or negative and no plus cell
        // is added.
        final int room = defaultAdapter.getLimit() - count;
        if (room > 0) {
            final ImageView plus = new ImageView(getContext());
            plus.setImageDrawable(new PlusDrawable());
            plus.setOnClickListener(v -> {
                DefaultNgvAdapter.OnChildClickedListener<Uri> l = defaultAdapter.getOnChildClickListener();
                if (l != null) l.onPlusImageClicked(plus, room);
            });
            addView(plus);
        }
    }

    private int cellSize(int width) {
        // Example: width 1080, no padding, spacing 12 gives (1080 - 24) / 3 = 352 px per cell; the
        // integer division drops any remainder. The result is clamped to 0 when padding and gaps
        // exceed the width.
        int content = width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * spacing;
        return Math.max(content / COLUMNS, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is used whatever its mode, so an UNSPECIFIED width of 0 gives zero-size
        // cells.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Ceiling division: 7 children give (7 + 2) / 3 = 3 rows, and 0 children give 0 rows,
        // which leaves only the padding as height.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = getPaddingTop() + getPaddingBottom()
                + (rows > 0 ? rows * cell + (rows - 1) * spacing : 0);
        // resolveSize lets an EXACTLY or AT_MOST height from the parent override the computed
        // height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 4 lands in column 1, row 1, so its left edge is the left padding plus one cell
            // and one gap.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * The "+" cell: a light grey square with a darker plus sign.
     */
    private static class PlusDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF2F2F2);
            canvas.drawRect(bounds, paint);
            paint.setColor(0xFFBBBBBB);
            // All sizes come from the shorter side, so the plus stays centred and in proportion.
            // Each arm spans a sixth of that side either way from the centre, and the stroke is a
            // thirtieth of it but never under 2 px.
            float size = Math.min(bounds.width(), bounds.height());
            paint.setStrokeWidth(Math.max(size / 30f, 2f));
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float half = size / 6f;
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            canvas.drawLine(cx, cy - half, cx, cy + half, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
