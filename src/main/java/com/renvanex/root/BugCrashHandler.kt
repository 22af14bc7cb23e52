/*
 * Records each uncaught exception to a file under the app's files directory, then passes it on so
 * the usual crash handling still runs. The handler captures whatever default handler exists when
 * it is constructed, so the order of installation decides what it chains to. The application is
 * found by reflection because the handler receives no Context. Each crash overwrites the file, so
 * the file holds only the latest report.
 */
package com.renvanex.root

import android.content.Context
import android.os.Build
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the last crash: writes the uncaught exception's stack trace to [crashFile] (read back by
 * the developer screen), then hands the crash on to the handler that was the default before this
 * one (on Android the one that ends the process).
 */
class BugCrashHandler : Thread.UncaughtExceptionHandler {

    // Installed again (a second init), it chains to the same earlier handler, not to itself.
    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let { if (it is BugCrashHandler) it.previousHandler else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // On a plain JVM, or when the reflective lookup fails, currentApplication returns null
            // and nothing is written.
            currentApplication()?.let { saveCrash(it, thread, throwable) }
        } catch (ignored: Throwable) {
            // The crash itself is what matters; failing to record it must not hide it.
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable)
        } else {
            // No earlier handler (a plain JVM): report it as the thread group would.
            System.err.print("Exception in thread \"" + thread.name + "\" ")
            throwable.printStackTrace()
        }
    }

    private fun saveCrash(context: Context, thread: Thread, throwable: Throwable) {
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        // Uses the device's default time zone and locale, so the recorded time is local time.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        val text = buildString {
            append("time: ").append(time).append('\n')
            append("thread: ").append(thread.name).append('\n')
            append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append('\n')
            append(trace)
        }
        // mkdirs creates the crash folder on first use, and writeText replaces any earlier report.
        crashFile(context).apply { parentFile?.mkdirs() }.writeText(text)
    }

    /**
     * The running application, which a no-argument handler has no other way to reach.
     */
    private fun currentApplication(): Context? = try {
        // Any reflection failure, such as a missing class or method, lands in the catch and yields
        // null. The as? cast also yields null if the returned object is not a Context.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as? Context
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val CRASH_DIR = "crash"
        private const val CRASH_FILE = "crash.log"

        /**
         * The file holding the last crash's report.
         */
        @JvmStatic
        fun crashFile(context: Context): File = File(File(context.filesDir, CRASH_DIR), CRASH_FILE)
    }
}
