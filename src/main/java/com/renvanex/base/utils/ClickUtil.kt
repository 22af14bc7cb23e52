/*
 * Debounces taps. Each check returns true while less than its window (500 or 2000 ms) has passed
 * since the last accepted tap. Only a false result records the new time.
 */
package com.renvanex.base.utils

object ClickUtil {
    /**
     * Both checks share this timestamp. Because it starts at 0, the first call returns false.
     */
    private var lastClickTime: Long = 0
    val isDoubleClick: Boolean
        get() {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            return if (timeD < 500) {
                true
            } else {
                lastClickTime = time
                false
            }
        }
    val isDouble2Click: Boolean
        get() {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            return if (timeD < 2000) {
                true
            } else {
                lastClickTime = time
                false
            }
        }
}
