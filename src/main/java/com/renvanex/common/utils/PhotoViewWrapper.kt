package com.renvanex.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * PhotoView多点触摸事件处理
 */
class PhotoViewWrapper(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Flag indicating whether a child has asked that the parent not intercept touch events.
     * Used by [onInterceptTouchEvent] below.
     */
    private var isParentInterceptionDisallowed = false

    /**
     * Notification by a child the parent container needs to be robbed of its touch events
     *
     * @param disallowIntercept Flag indicating whether the parent is to rob the event from its children
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Only a disallow request is passed up at once; a release is just stored and reaches the
        // parent on the next intercept check.
        isParentInterceptionDisallowed = disallowIntercept

        if (disallowIntercept) parent.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Determines if the given [MotionEvent] is to be taken from the child.
     *
     * @param ev The intercepted touch event
     * @return boolean Will always return false to allow drag events to get to the child
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Two or more pointers stop the parent from intercepting even without a child's request,
        // so pinch gestures stay with the child.
        val fingerCount = ev.pointerCount > 1
        parent.requestDisallowInterceptTouchEvent(isParentInterceptionDisallowed || fingerCount)
        // The wrapper never takes events for itself; it only steers the parent.
        return false
    }
}
