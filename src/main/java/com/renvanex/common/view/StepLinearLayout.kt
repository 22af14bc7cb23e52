/*
 * Adds nothing to LinearLayoutCompat; the shorter constructors chain to the three-argument one,
 * passing null attributes and style 0.
 */
package com.renvanex.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class StepLinearLayout: LinearLayoutCompat {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {

    }

}
