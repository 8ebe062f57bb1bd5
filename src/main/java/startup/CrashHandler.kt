/*
 * Appends a crash line with the thread name and the error to AlertLog, then passes the same thread
 * and error to the handler that was installed before, if there is one.
 */
package startup

import android.content.Context
import app.alarm.jobs.AlertLog

/** Writes an uncaught exception to the alert log, then hands it to the handler that was there before. */
class CrashHandler(
    private val context: Context,
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, error: Throwable) {
        // The process is about to end, so the line is committed at once.
        runCatching { AlertLog.INSTANCE.appendLine(context, "Crash in ${thread.name}: $error", true) }
        // Reached even when the log write failed, because runCatching swallows that failure. With
        // no previous handler, nothing more happens here.
        previous?.uncaughtException(thread, error)
    }
}
