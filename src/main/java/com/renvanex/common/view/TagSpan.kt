/*
 * A ReplacementSpan that replaces a run of text with a rounded, coloured badge showing that text.
 * Sizes are converted to px once, at construction. getSize reports the badge width plus its
 * margins so the layout reserves room. draw paints the background and then the text with the
 * span's own Paint, centred vertically on the surrounding letters rather than on the line box.
 */
package com.renvanex.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * 标签 Span: draws the spanned text (e.g. "主理人") as a small tag, a rounded rectangle in
 * [backgroundColor] with the text in [textColor], centred on the line.
 *
 * Sizes are dp (text size sp) when [isDp], else px: the paddings around the text, the corner
 * [radius], [marginRight] / [marginLeft] outside the tag, and [textSize]; [textStyle] is a
 * Typeface style (Typeface.NORMAL, BOLD, ...).
 */
class TagSpan(
    context: Context,
    @param:ColorInt private val backgroundColor: Int,
    @param:ColorInt private val textColor: Int,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int,
    radius: Int,
    marginRight: Int,
    textSize: Int,
    textStyle: Int,
    marginLeft: Int,
    isDp: Boolean
) : ReplacementSpan() {

    /**
     * Display metrics of the given context, used for every dp and sp conversion; all sizes below
     * are turned into px floats once, here.
     */
    private val metrics = context.resources.displayMetrics
    private val paddingLeft = size(paddingLeft, isDp)
    private val paddingTop = size(paddingTop, isDp)
    private val paddingRight = size(paddingRight, isDp)
    private val paddingBottom = size(paddingBottom, isDp)
    private val radius = size(radius, isDp)
    private val marginRight = size(marginRight, isDp)
    private val marginLeft = size(marginLeft, isDp)
    /**
     * The span's own paint, so the tag's text size and typeface never depend on the TextView's
     * paint; draw switches its colour between the background and the text.
     */
    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = if (isDp) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), metrics)
        } else {
            textSize.toFloat()
        }
        typeface = Typeface.defaultFromStyle(textStyle)
    }
    private val rect = RectF()

    /**
     * dp values are scaled by density: at density 3, 4 dp becomes 12 px. With isDp false the value
     * is used as px unchanged.
     */
    private fun size(value: Int, isDp: Boolean): Float = if (isDp) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics)
    } else {
        value.toFloat()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Measured with tagPaint, the same paint draw uses. Example: text 40 px wide with paddings
        // of 6 and margins of 4 gives 4+6+40+6+4 = 60 (60.5 truncated). fm is left unchanged, so
        // the line height stays that of the surrounding text.
        val textWidth = tagPaint.measureText(text?.subSequence(start, end)?.toString() ?: "")
        return (marginLeft + paddingLeft + textWidth + paddingRight + marginRight + 0.5f).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // A null text draws nothing.
        val tagText = text?.subSequence(start, end)?.toString() ?: return
        val textWidth = tagPaint.measureText(tagText)
        val fontMetrics = tagPaint.fontMetrics
        // Height is the tag font's descent minus its ascent (ascent is negative, so this is
        // positive) plus the top and bottom paddings.
        val tagHeight = fontMetrics.descent - fontMetrics.ascent + paddingTop + paddingBottom
        // Centre of the surrounding text, so the tag sits in the middle of the line's letters.
        val centerY = y + (paint.descent() + paint.ascent()) / 2f
        // marginRight is not used here; it only widens getSize, so the text after the tag starts
        // past that gap.
        val left = x + marginLeft
        rect.set(
            left,
            centerY - tagHeight / 2f,
            left + paddingLeft + textWidth + paddingRight,
            centerY + tagHeight / 2f
        )
        tagPaint.color = backgroundColor
        // The background is painted before the text so the text lands on top.
        canvas.drawRoundRect(rect, radius, radius, tagPaint)
        tagPaint.color = textColor
        // Puts the midpoint of the tag text's ascent and descent on centerY: with ascent -30 and
        // descent 8, the baseline is centerY + 11.
        val baseline = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2f
        canvas.drawText(tagText, left + paddingLeft, baseline, tagPaint)
    }
}
