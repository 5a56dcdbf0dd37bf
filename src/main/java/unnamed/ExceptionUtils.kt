/*
 * Throwable helpers. Suppression is passed to DefaultConfigHolder3.DEFAULT only when the throwable
 * differs from itself, and stack traces are printed into a string.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

internal object ExceptionUtils {
    // A throwable is never added as suppressed to itself
    @JvmStatic
    fun addSuppressed(e: Throwable, suppressedException: Throwable) {
        if (e === suppressedException) return
        DefaultConfigHolder3.DEFAULT.addSuppressed(e, suppressedException)
    }

    @JvmStatic
    fun stackTraceToString(e: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        // Flushing makes sure everything printed reaches the StringWriter before it is read.
        pw.flush()
        return sw.toString()
    }
}
