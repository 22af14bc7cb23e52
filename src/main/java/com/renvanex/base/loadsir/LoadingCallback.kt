/*
 * Loading-state callback for the page-state library: its view is the base loading layout, and copy
 * returns a fresh instance for each page.
 */
package com.renvanex.base.loadsir

import com.renvanex.base.R
import com.kingja.loadsir.callback.Callback

/**
 * @description 加载中布局
 */
class LoadingCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_loading

    /**
     * Returns a new LoadingCallback so each copy inflates its own loading layout.
     */
    override fun copy(): Callback {
        return LoadingCallback()
    }
}
