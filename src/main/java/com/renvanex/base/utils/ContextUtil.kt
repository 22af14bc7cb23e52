package com.renvanex.base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Walks base contexts until an Activity appears or the chain ends.
 */
object ContextUtil {

    /**
     * The activity behind [context], unwrapping ContextWrappers (such as a view's
     * ContextThemeWrapper); null when there is none.
     */
    @JvmStatic
    fun scanForActivity(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            // A context that is not a wrapper, or a null base, ends the loop with null.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
