/*
 * Wraps android.util.Log so that each call is dropped when its priority is below the level set in
 * init, and can also report exceptions to Bugly. init sets the level and installs BugCrashHandler
 * as the default uncaught-exception handler. It starts Bugly only when enableRotate is true, and
 * rotate sends caught exceptions only in that case.
 */
package com.renvanex.root

import android.content.Context
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport

@Deprecated("")
object L {
    private var logLevel = Log.VERBOSE

    private var enableRotate = false

    @JvmStatic
    fun init(context: Context, level: Int, enableRotate: Boolean = false) {
        logLevel = level
        this.enableRotate = enableRotate
        Thread.setDefaultUncaughtExceptionHandler(BugCrashHandler())

        // The parameter shadows the enableRotate property, so the property is set explicitly for
        // rotate().
        if (enableRotate) {
            // Bugly runs in debug mode only when the level is VERBOSE or DEBUG, since both are
            // below INFO.
            CrashReport.initCrashReport(
                context.applicationContext,
                "YOUR_BUGLY_APP_ID",
                logLevel < Log.INFO
            )
        }
    }

    @JvmStatic
    fun getLevel() = logLevel

    @JvmStatic
    fun v(tag: String, msg: String?) {
        // With level INFO (4), v (2) and d (3) return here while i, w and e log; msg must be
        // non-null whenever a call gets past this check.
        if (logLevel > Log.VERBOSE) return
        Log.v(tag, msg!!)
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (logLevel > Log.DEBUG) return
        Log.d(tag, msg!!)
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (logLevel > Log.INFO) return
        Log.i(tag, msg!!)
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        if (logLevel > Log.WARN) return
        Log.w(tag, msg!!)
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        if (logLevel > Log.ERROR) return
        Log.e(tag, msg!!)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, tr: Throwable?) {
        if (logLevel > Log.ERROR) return
        Log.e(tag, msg, tr)
    }

    /**
     * 仅上报到bugly
     */
    @JvmStatic
    fun rotate(tr: Throwable?) {
        if (enableRotate && tr != null) CrashReport.postCatchedException(tr)
    }
}
