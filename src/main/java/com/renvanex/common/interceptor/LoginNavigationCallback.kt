/*
 * Navigation callback whose four handlers are all empty, so it only carries the weakly held
 * context from its base class.
 */
package com.renvanex.common.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard

class LoginNavigationCallback(context: Context) : BaseNavigationCallback(context) {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
    }
}
