/*
 * Draws an image cell cropped to fill its square and, while a delete callback is set, overlays a
 * round badge with a cross in the top-right corner. onDraw paints the badge only when that
 * callback is non-null, and onTouchEvent hit-tests against the same radius. A gesture that starts
 * on the badge is consumed in full and runs the callback only if it also ends on the badge. Every
 * other gesture falls through to the normal click handling.
 */
package com.renvanex.thirdlibrary.ngv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * One image cell of a {@link NineGridView}. With a delete listener set it draws a small "x"
 * badge in its top-right corner; a tap on the badge deletes instead of clicking the image.
 */
public class NgvChildImageView extends AppCompatImageView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Badge radius in pixels, 9 dp. At a density of 3 it is 27 px, so the badge occupies a 54 px
     * square in the corner.
     */
    private final float badgeRadius;
    @Nullable
    private Runnable onDeleteListener;
    /**
     * Set on ACTION_DOWN and kept for the whole gesture, so later moves and the final UP or CANCEL
     * still belong to the badge after the finger slides off it.
     */
    private boolean pressedOnBadge;

    public NgvChildImageView(@NonNull Context context) {
        this(context, null);
    }

    public NgvChildImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        badgeRadius = 9 * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setOnDeleteListener(@Nullable Runnable listener) {
        onDeleteListener = listener;
        // Redraws at once so the badge appears or disappears with the listener.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDeleteListener == null) return;
        // The centre sits one radius in from the right and top edges, so the circle touches both
        // edges without being clipped.
        float cx = getWidth() - badgeRadius;
        float cy = badgeRadius;
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(0x99000000);
        canvas.drawCircle(cx, cy, badgeRadius, badgePaint);
        badgePaint.setColor(Color.WHITE);
        badgePaint.setStrokeWidth(badgeRadius / 5f);
        // Each cross arm reaches 0.4 of the radius from the centre, which keeps the lines well
        // inside the circle.
        float d = badgeRadius * 0.4f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, badgePaint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, badgePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onDeleteListener != null) {
            // The hit test uses the badge's bounding square, two radii on a side, rather than the
            // circle, so touches in the square's corners also count as on the badge.
            boolean onBadge = event.getX() >= getWidth() - 2 * badgeRadius
                    && event.getY() <= 2 * badgeRadius;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressedOnBadge = onBadge;
                    if (onBadge) return true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (pressedOnBadge) {
                        pressedOnBadge = false;
                        // Lifting outside the badge after pressing on it deletes nothing, yet the
                        // event is still consumed, so no image click fires either.
                        if (onBadge) onDeleteListener.run();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (pressedOnBadge) {
                        pressedOnBadge = false;
                        return true;
                    }
                    break;
                default:
                    // Moves during a badge press are swallowed so the base class never receives
                    // only part of a gesture.
                    if (pressedOnBadge) return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
