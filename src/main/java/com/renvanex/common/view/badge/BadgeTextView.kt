/*
 * A TextView that is itself the badge: it reads the count from the BadgeTextView attributes,
 * centres its text, and maps the count to visibility, text and background through
 * setMessageNumber.
 */
package com.renvanex.common.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.renvanex.common.R

/**
 * @desc    显示提示数字的角标文本控件
 */
class BadgeTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    private var messageNumber = 0
    /**
     * Holds the last badge text; inside this class it hides the inherited text property, and it is
     * what setMessageNumber passes to setText and what onMeasure checks.
     */
    private var text: String? = ""

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.BadgeTextView)
        messageNumber = ta.getInt(R.styleable.BadgeTextView_messageNumber, 0)
        ta.recycle()

        this.gravity = Gravity.CENTER
        setMessageNumber(messageNumber)
    }

    /**
     * 设置提示数字
     */
    fun setMessageNumber(num: Int) {
        // At 0 or below the view is hidden and the stored text is left as it was but still
        // applied; 5 shows "5" on the circle, 12 shows "12" on the rectangle, and 100 or more
        // shows 99+.
        messageNumber = num
        if (num <= 0) {
            this.visibility = View.GONE
        } else {
            if (num < 10) {
                this.visibility = View.VISIBLE
                text = num.toString()
                this.setBackgroundResource(R.drawable.common_shape_circle_badge_number_view_background)
            } else if (num < 100) {
                this.visibility = View.VISIBLE
                text = num.toString()
                this.setBackgroundResource(R.drawable.common_shape_rectangle_badge_number_view_background)
            } else if (num >= 100) {
                this.visibility = View.VISIBLE
                text = "99+"
                this.setBackgroundResource(R.drawable.common_shape_rectangle_badge_number_view_background)
            }
        }
        setText(text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only a visible badge whose stored text is one character long has its measured size
        // changed.
        if (this.visibility != View.VISIBLE)
            return
        if (text?.length == 1) {
            setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }
}
