/*
 * Places a number badge at the top-right corner of a text label, raised above it and pulled back
 * over it by half the text size. The constructor reads the count and text, initView inflates the
 * two children and applies them, and setMessageNumber changes the badge later. onMeasure stores
 * half the text size and squares a one-character badge. onLayout runs after it, uses that half
 * size to place the badge, and moves it left when it would pass the parent's measured width.
 */
package com.renvanex.common.view.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.renvanex.common.R
import kotlin.math.roundToInt

/**
 * @desc    文字右上角显示提示数字的布局
 */
class BadgeTextLayout : FrameLayout {
    private lateinit var messageView: TextView
    private lateinit var textView: TextView

    private var text: String? = ""
    private var messageNumber = 0
    /**
     * Half the label's text size in pixels, rounded; it is written in onMeasure and read in
     * onLayout, so it stays 0 until the first measure pass.
     */
    private var textSizeHalf = 0

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView)
        messageNumber = ta.getInt(R.styleable.BadgeTextView_messageNumber, 0)
        text = ta.getString(R.styleable.BadgeTextView_android_text)
        ta.recycle()
        initView()
    }

    constructor(context: Context) : this(context, null)

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.common_layout_badge_text_view, this, true)
        textView = root.findViewById(R.id.text_view)
        messageView = root.findViewById(R.id.message_view)
        textView.text = text
        setMessageNumber(messageNumber)
        // Turning off child clipping lets the badge, which sits above the label's top edge, draw
        // outside this layout's bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun setText(strId: Int) {
        setText(resources.getString(strId))
    }

    fun setText(text: String?) {
        this.text = text
        textView.text = text
    }

    /**
     * 设置提示数字
     */
    fun setMessageNumber(num: Int) {
        // Uses the same thresholds as BadgeImageLayout: hidden at 0 or below, a circle for 1 to 9,
        // a rectangle for 10 to 99, and 99+ from 100 up.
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
        textSizeHalf = (textView.textSize / 2).roundToInt()
        // A hidden badge is not measured again, but textSizeHalf has already been updated above.
        if (messageView.visibility != View.VISIBLE)
            return
        if (messageView.text.length == 1) {
            messageView.measure(
                MeasureSpec.makeMeasureSpec(messageView.measuredHeight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(messageView.measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parent = parent as ViewGroup
        // With textSizeHalf 14 and the label's right edge at 100, the badge starts at 86 and
        // overlaps the label by half the text size.
        var ldr = textView.right - textSizeHalf // 左偏移右边界
        // If this layout's right edge plus the badge's overhang is past the parent's measured
        // width, the badge moves left by the overflow: right 290, badge 30, half 10 and parent 300
        // give 310, so it moves 10 left.
        if (parent.measuredWidth < right + messageView.measuredWidth - textSizeHalf) {
            ldr -= right + messageView.measuredWidth - textSizeHalf - parent.measuredWidth
        }
        // The badge's top sits half the text size above the label's top, and it keeps its measured
        // width and height.
        messageView.layout(
            ldr,
            textView.top - textSizeHalf,
            ldr + messageView.measuredWidth,
            textView.top - textSizeHalf + messageView.measuredHeight
        )
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setTypeface(defaultBold: Typeface?) {
        textView.typeface = defaultBold
    }

    fun setFontBold(bold: Boolean) {
        textView.paint.isFakeBoldText = bold
    }
}
