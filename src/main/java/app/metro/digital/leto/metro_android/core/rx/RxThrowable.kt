/*
 * Hands out error callbacks that remember where they were created: each public factory builds a
 * fresh Throwable and passes it to create, and the returned lambda reads that Throwable's stack
 * trace only when an error arrives. The logged text joins the error's own message with the class,
 * method and line of the captured frame. Callbacks from createDefault share the Koin-resolved
 * logger; the others use the logger passed in.
 */
package app.metro.digital.leto.metro_android.core.rx

import io.reactivex.exceptions.CompositeException
import org.koin.java.KoinJavaComponent
import unnamed.ThrowableLogger

/**
 * Error callbacks for Rx subscriptions. Each callback logs the error through its logger, under the
 * name of the file that created the callback, so a log line tells where the failed stream was
 * subscribed.
 */
object RxThrowable {

    /**
     * Resolved from Koin once, when the object is first initialised.
     */
    val delegate: ThrowableLogger = KoinJavaComponent.get(ThrowableLogger::class.java)

    @JvmStatic
    fun createDefault(): (Throwable) -> Unit = create(delegate, Throwable())

    @JvmStatic
    fun createFor(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    // The same callback under the names its callers use.

    @JvmStatic
    fun printStackTrace(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun errorHandler(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun errorConsumer(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun onError(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun logError(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun handleWith(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun handler(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun handle(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun logErrors(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    @JvmStatic
    fun handleError(logger: ThrowableLogger): (Throwable) -> Unit = create(logger, Throwable())

    /**
     * [origin] is made in the public function that the subscriber called, so its frame 1 is the
     * subscriber's own code.
     */
    private fun create(logger: ThrowableLogger, origin: Throwable): (Throwable) -> Unit = { error ->
        val stackTrace = origin.stackTrace
        if (stackTrace.isEmpty() || stackTrace.size <= 2) {
            // Used when the trace has two frames or fewer, so no caller frame is read; three
            // frames or more use frame 1.
            logger.logError("RxThrowable", extractMessageFrom(error), error)
        } else {
            val element = stackTrace[1]
            val file = element.fileName
            // Frames without a source file name fall back to the class name.
            val fileName = if (file == null || file.isEmpty()) element.className else file
            // Removes every .java or .kt occurrence, so MainActivity.kt becomes MainActivity.
            val source = fileName
                .replace(".java", "", false)
                .replace(".kt", "", false)
            val line = element.lineNumber
            val lineInfo = if (line > 0) String.format(" at line %s", line) else ""
            logger.logError(
                source,
                extractMessageFrom(error) + " Stacktrace: " +
                    String.format(
                        "Exception in %1\$s.%2\$s()%3\$s",
                        element.className, element.methodName, lineInfo
                    ),
                error
            )
        }
    }

    /**
     * Inner exceptions of a CompositeException are each formatted and joined with ", ", so one log
     * line lists them all.
     */
    fun extractMessageFrom(throwable: Throwable): String =
        if (throwable is CompositeException) {
            throwable.exceptions.joinToString(transform = ::getFormattedMessage)
        } else {
            getFormattedMessage(throwable)
        }

    /**
     * A null message yields "Name: " with a trailing space.
     */
    fun getFormattedMessage(throwable: Throwable): String =
        "${throwable::class.java.simpleName}: ${throwable.message.orEmpty()}"
}
