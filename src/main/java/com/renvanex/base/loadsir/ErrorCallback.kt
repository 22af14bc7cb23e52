/*
 * Supplies the LoadSir error view from the base error layout, and copy returns a new instance.
 */
package com.renvanex.base.loadsir

import com.renvanex.base.R
import com.kingja.loadsir.callback.Callback

/**
 * @description 错误布局
 */
class ErrorCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_error

    override fun copy(): Callback {
        return ErrorCallback()
    }
}
