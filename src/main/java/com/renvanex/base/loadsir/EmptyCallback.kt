/*
 * Supplies the LoadSir empty-state view from the base empty layout, and copy returns a new
 * instance.
 */
package com.renvanex.base.loadsir

import com.renvanex.base.R
import com.kingja.loadsir.callback.Callback

/**
 * @description 空布局
 */

class EmptyCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_empty

    override fun copy(): Callback {
        return EmptyCallback()
    }
}
