/*
 * Supplies the LoadSir timeout view from the base timeout layout, and copy returns a new instance.
 */
package com.renvanex.base.loadsir

import com.renvanex.base.R
import com.kingja.loadsir.callback.Callback

class TimeoutCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_timeout

    override fun copy(): Callback {
        return TimeoutCallback()
    }
}
