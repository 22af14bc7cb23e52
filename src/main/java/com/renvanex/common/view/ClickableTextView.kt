/*
 * A TextView that turns each brace-delimited segment of its text into a clickable, coloured span
 * without braces. setClickableText clears the view and splits the text into ordered plain and span
 * pieces. Stored listeners and the given colours are assigned to span pieces cyclically by index,
 * and effect() appends all pieces to show them. On attach, the current text is parsed again with
 * the styled default colour. Because of this, colours applied to earlier pieces are lost, while
 * stored listeners are reapplied.
 */
package com.renvanex.common.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.renvanex.common.R

/**
 * <pre>
 *     desc   : 同一段文本内使用多种点击的TextView
 * </pre>
 */
class ClickableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Holds every piece in display order; span pieces are the same objects as in
     * spannableStringList, so spans set there appear when these are appended.
     */
    private val stringList: ArrayList<CharSequence> by lazy { ArrayList() }
    private val spannableStringList: ArrayList<SpannableString> by lazy { ArrayList() }
    /**
     * Kept so that each new parse can reattach the listeners to fresh span pieces.
     */
    private var listeners: Array<out OnClickableListener>? = null
    /**
     * Comes from clickableTextColor, black by default, and is used only on attach.
     */
    private var defaultColor: Int = 0
    private fun initView(context: Context) {
        // LinkMovementMethod routes touches on the text to each ClickableSpan's onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setClickableText(text)
            .setClickableTextColor(defaultColor)
            .effect()
    }

    /**
     * Appends without clearing, so it belongs after setClickableText, which empties the text;
     * calling it twice shows the pieces twice.
     */
    fun effect() {
        stringList.forEach {
            append(it)
        }
    }

    fun setClickableText(text: CharSequence?): ClickableTextView {
        stringList.clear()
        spannableStringList.clear()
        setText("")
        if (null == text || text.isEmpty()) return this
        // Starts at -1 so the first increment lands on 0; later increments step past the closing
        // brace. For "Read {terms} and {policy}." this yields "Read ", span "terms", " and ", span
        // "policy", "." Adjacent "{a}{b}" leaves an empty plain piece between the spans.
        var start = -1
        do {
            start += 1
            if (start >= text.length) break
            val openIndex = text.indexOf(TAG_START, start)
            if (openIndex < 0) {
                this.stringList.add(text.subSequence(start, text.length))
                break
            } else {
                this.stringList.add(text.subSequence(start, openIndex))
                // An opening brace with no closing one gives -1 here; the rest is kept as plain text.
                val endIndex = text.indexOf(TAG_END, openIndex + 1)
                if (endIndex < 0) {
                    this.stringList.add(text.subSequence(openIndex, text.length))
                    break
                }
                // Text between the braces becomes the span, with the braces dropped; an inner
                // opening brace, as in "{a{b}", stays in the content "a{b".
                val content = text.subSequence(openIndex + 1, endIndex)
                val str = SpannableString(content)
                spannableStringList.add(str)
                stringList.add(str)
                start = endIndex
            }
        } while (true)
        listeners?.let { setClickableSpan(*listeners ?: return@let) }
        return this
    }

    /**
     * Listeners are applied at once only if a parse has already produced span pieces; otherwise
     * the next parse applies them.
     */
    fun addClickableSpan(vararg listeners: OnClickableListener): ClickableTextView {
        this.listeners = listeners
        if (spannableStringList.isNotEmpty()) setClickableSpan(*listeners)
        return this
    }

    private fun setClickableSpan(vararg listeners: OnClickableListener) {
        if (listeners.isEmpty()) return
        // With three spans and two listeners, the spans get listeners 0, 1 and 0.
        spannableStringList.forEachIndexed { index, it ->
            it.setSpan(listeners[index % listeners.size], 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * Colours cycle like listeners and are not stored, so at least one colour is needed whenever
     * spans exist, since the modulo by the array size needs a nonzero size.
     */
    fun setClickableTextColor(vararg colors: Int): ClickableTextView {
        spannableStringList.forEachIndexed { index, it ->
            it.setSpan(ForegroundColorSpan(colors[index % colors.size]), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return this
    }


    /**
     * Keeps ClickableSpan's default drawing but turns the underline off.
     */
    abstract class OnClickableListener : ClickableSpan() {
        abstract override fun onClick(widget: View)
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }

    }

    companion object {
        private const val CLICKABLE_REG = "$/{*/}"
        /**
         * These braces mark where each clickable segment begins and ends.
         */
        private const val TAG_START = "{"
        private const val TAG_END = "}"
    }

    init {
        // The typed array is recycled right after the colour is read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClickableTextView)
        defaultColor = ta.getColor(R.styleable.ClickableTextView_clickableTextColor, Color.BLACK)
        ta.recycle()
        initView(context)
    }

}
