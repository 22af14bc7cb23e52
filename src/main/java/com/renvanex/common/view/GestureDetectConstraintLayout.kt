/*
 * A ConstraintLayout that watches every touch before its children see it, and never consumes one.
 * It reports a rightward drag of more than 20 pixels to a registered callback. dx holds the x of
 * the last down and is reset on up or cancel.
 */
package com.renvanex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class GestureDetectConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var dx = 0F

    companion object{
        const val MAX_MOVE_LENGTH = 20
    }

    private var gestureDetectCallback : GestureDetectCallback? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        when(ev?.action){
            MotionEvent.ACTION_DOWN -> {
                dx = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                // Only rightward motion counts, and the callback fires on each move past the
                // threshold. For example, a down at 100 followed by moves at 125 and 130 gives two
                // calls.
                if(ev.x - dx > MAX_MOVE_LENGTH){
                    gestureDetectCallback?.onTouchScroll(true)
                }
            }

            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL ->{
                  dx = 0F
            }

        }

        return super.dispatchTouchEvent(ev)


    }

    fun setGestureDetectCallback(gestureDetectCallback: GestureDetectCallback){
          this.gestureDetectCallback = gestureDetectCallback
    }

    interface GestureDetectCallback{
        fun onTouchScroll(isTouchForward:Boolean)
    }
}
