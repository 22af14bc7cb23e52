/*
 * Navigation callback base that holds its Context weakly, so a pending route does not keep an
 * Activity alive. As a result, context may read null later.
 */
package com.renvanex.common.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.callback.NavigationCallback

import java.lang.ref.WeakReference

abstract class BaseNavigationCallback(context: Context) : NavigationCallback {

    private val TAG = this::class.java.simpleName
    private var contextReference: WeakReference<Context> = WeakReference(context)
    protected val context: Context?
        get() = contextReference.get()
}
