/*
 * Both calls resolve the report through BugCrashHandler.crashFile, so they act on one shared file:
 * reading leaves it in place, and only reView removes it.
 */
package com.renvanex.base.storage

import android.content.Context
import com.renvanex.root.BugCrashHandler

/**
 * Reads the last crash report that BugCrashHandler saved.
 */
object CrashHandler {

    /**
     * The last crash report, or "" when there is none (or it was reviewed).
     */
    @JvmStatic
    fun readFile(context: Context): String {
        val file = BugCrashHandler.crashFile(context)
        return try {
            // A read error also gives "", just as a missing file does.
            if (file.isFile) file.readText() else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Marks the last crash as reviewed: the report is deleted, so it is not shown again.
     */
    @JvmStatic
    fun reView(context: Context) {
        BugCrashHandler.crashFile(context).delete()
    }
}
