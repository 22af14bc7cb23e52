/*
 * A plain AppCompatTextView subclass that adds no behaviour. Its three constructors forward to the
 * matching superclass constructors for use from code and from XML.
 */
package com.renvanex.readingclub.blog

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LongTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
