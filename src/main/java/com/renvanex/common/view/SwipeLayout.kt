/*
 * A FrameLayout for swipe-to-reveal rows: its first child slides left over the second child, which
 * sits just right of it. onFinishInflate picks up both children and creates the ViewDragHelper, so
 * the other methods only work after inflation. The drag callback clamps the slide, moves the
 * background in step and settles open or closed on release; computeScroll then drives that settle
 * animation frame by frame. onInterceptTouchEvent and onTouchEvent pass events to the helper only
 * while swiping is enabled and the background is visible. A tap that ends within touch slop of its
 * ACTION_DOWN invokes onClick.
 */
package com.renvanex.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.renvanex.base.utils.log
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Second child; its measuredWidth is the whole swipe distance and the open position.
     */
    private lateinit var backgroundView: View
    private lateinit var foregroundView: View
    private lateinit var mViewDragHelper: ViewDragHelper
    private var isSwipeEnable = false
    /**
     * X of the last ACTION_DOWN, shared by onInterceptTouchEvent and onTouchEvent to measure
     * horizontal travel.
     */
    private var startX = 0f
    private var onClick: (() -> Unit)? = null

    /**
     * 设置侧滑删除的按钮是否可用
     */
    fun setSwipeEnable(enable: Boolean) {
        // Reads backgroundView, so calling this before onFinishInflate throws on the unset
        // lateinit property; GONE also makes layout and touch handling skip dragging.
        this.isSwipeEnable = enable
        backgroundView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        //在使用ViewDragHelper之前,需要先设置这两个属性
        foregroundView = getChildAt(0)
        backgroundView = getChildAt(1)

        // 1.0f keeps the helper's default touch slop.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, mDragHelperCallback)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (backgroundView.visibility != VISIBLE) {
            return
        }
        // 背景视图紧贴前景视图右侧摆放
        backgroundView.layout(
            foregroundView.right + ((backgroundView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0),
            backgroundView.top,
            foregroundView.right + ((backgroundView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) + backgroundView.measuredWidth,
            backgroundView.bottom
        )
    }

    private val mDragHelperCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the foreground is dragged; the background follows through
            // onViewPositionChanged.
            return child == foregroundView
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return when (child) {
                foregroundView -> {
                    // Foreground left is kept in [-bgWidth, 0]; with width 200, a proposed -250
                    // becomes -200 and 30 becomes 0, so it only slides left.
                    if (left <= -backgroundView.measuredWidth) {
                        -backgroundView.measuredWidth
                    } else if (left >= 0) {
                        0
                    } else {
                        left
                    }
                }
                else -> {
                    if (left <= measuredWidth - backgroundView.measuredWidth) {
                        measuredWidth - backgroundView.measuredWidth
                    } else if (left >= measuredWidth) {
                        measuredWidth
                    } else {
                        left
                    }
                }
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // The background's left edge stays at foreground left plus foreground width; at left
            // -200 and width 1080 it covers 880..1080.
            backgroundView.layout(
                left + foregroundView.measuredWidth,
                backgroundView.top,
                left + foregroundView.measuredWidth + backgroundView.measuredWidth,
                backgroundView.bottom
            )
        }

        //手指释放的时候回调
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // Snaps at half the background width, ignoring velocity: with 200, releasing at -120
            // opens to -200, at -80 closes to 0.
            val foregroundLeft: Int = if (foregroundView.left < -backgroundView.measuredWidth / 2f) {
                -backgroundView.measuredWidth
            } else {
                0
            }
            // smoothSlideViewTo returns true when movement remains; the invalidate leads to
            // computeScroll, which continues the settle.
            if (mViewDragHelper.smoothSlideViewTo(foregroundView, foregroundLeft, foregroundView.top)) {
                ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
                postInvalidate()
            }
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // A nonzero range lets the helper claim horizontal drags even over clickable children.
            return backgroundView.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isSwipeEnable) {
            return super.onInterceptTouchEvent(ev)
        }
        if (ev == null || backgroundView.visibility != VISIBLE) {
            return super.onInterceptTouchEvent(ev)
        }
        // The helper sees every event first so its drag state is ready once this layout
        // intercepts.
        var result: Boolean = mViewDragHelper.shouldInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val disX: Float = startX - ev.x
                // Horizontal travel beyond touch slop since ACTION_DOWN takes the gesture from the
                // children.
                if (abs(disX) > mViewDragHelper.touchSlop) {
                    result = true
                }
            }
            MotionEvent.ACTION_UP -> {
                startX = 0f
            }
        }
        return result
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs before the enable check so taps still fire onClick when swiping is disabled; startX
        // comes from the last ACTION_DOWN.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            // Only the DOWN and UP x positions are compared, so a swipe that returns near its
            // start also counts as a tap.
            val disX: Float = startX - event.x
            if (abs(disX) <= mViewDragHelper.touchSlop) {
                log("onclick")
                onClick?.invoke()
            }
        }
        if (!isSwipeEnable) {
            // Claiming ACTION_DOWN keeps the matching UP coming here so the tap check runs.
            return super.onTouchEvent(event) || event?.action == MotionEvent.ACTION_DOWN
        }
        if (event != null && backgroundView.visibility == VISIBLE) {
            mViewDragHelper.processTouchEvent(event)
        }
        // Consumes every event when enabled so the whole gesture stays with this layout.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling advances one frame and returns true while settling, so another frame is
        // requested.
        if (mViewDragHelper.continueSettling(true)) {
            if (backgroundView.visibility == VISIBLE) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        }
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }
}
