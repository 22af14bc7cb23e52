/*
 * Shows an icon with a number badge over it, both read from the BadgeView attributes when it is
 * built. The constructor reads the count and drawable, then initView inflates the children and
 * applies them through setMessageNumber, which later calls also use. onMeasure squares a
 * one-character badge so that its circle background stays round.
 */
package com.renvanex.common.view.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renvanex.common.R

/**
 * @desc    圆点图标提示布局
 */
class BadgeImageLayout : FrameLayout {
    /**
     * Both views come from the layout inflated in initView, so touching them before that call
     * throws because they are lateinit.
     */
    private lateinit var messageView: TextView
    private lateinit var iconView: ImageView

    private var iconDrawable: Drawable? = null
    private var messageNumber = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Attributes are read before initView so that the count and drawable are ready when the
        // children are set up; a missing count defaults to 0, which hides the badge.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeView)
        messageNumber = ta.getInt(R.styleable.BadgeView_messageNumber, 0)
        iconDrawable = ta.getDrawable(R.styleable.BadgeView_icon)
        ta.recycle()
        initView()
    }

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.common_layout_badge_view, this, true)
        iconView = root.findViewById(R.id.icon_view)
        messageView = root.findViewById(R.id.message_view)

        iconView.setImageDrawable(iconDrawable)
        setMessageNumber(messageNumber)
        clipToPadding = false
    }

    /**
     * 设置提示数字
     */
    fun setMessageNumber(num: Int) {
        // At 0 or below the badge is hidden; 1 to 9 use the circle background, 10 to 99 the
        // rectangle, and 100 or more show the fixed text 99+, so 7 shows "7", 42 shows "42" and
        // 250 shows "99+".
        messageNumber = num
        if (num <= 0) {
            messageView.visibility = View.GONE
        } else {
            if (num < 10) {
                messageView.visibility = View.VISIBLE
                messageView.text = num.toString()
                messageView.setBackgroundResource(R.drawable.common_shape_circle_badge_number_view_background)
            } else if (num < 100) {
                messageView.visibility = View.VISIBLE
                messageView.text = num.toString()
                messageView.setBackgroundResource(R.drawable.common_shape_rectangle_badge_number_view_background)
            } else if (num >= 100) {
                messageView.visibility = View.VISIBLE
                messageView.text = "99+"
                messageView.setBackgroundResource(R.drawable.common_shape_rectangle_badge_number_view_background)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // After the normal pass, a one-character badge is measured again as a square whose side is
        // its own measured height.
        if (messageView.text.length == 1) {
            messageView.measure(
                MeasureSpec.makeMeasureSpec(messageView.measuredHeight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(messageView.measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }
}
