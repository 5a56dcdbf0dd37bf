package app.metro.digital.leto.metro_android.core.rx

import io.reactivex.exceptions.CompositeException
import unnamed.ActionDispatch
import unnamed.ThrowableLogger
import unnamed.provideInstance

object RxThrowable {

    val delegate: ThrowableLogger = provideInstance(ThrowableLogger::class.java)

    fun createDefault(): ActionDispatch =
        ActionDispatch(8, Throwable(), delegate)

    fun createFor(logger: ThrowableLogger): ActionDispatch =
        ActionDispatch(8, Throwable(), logger)

    fun extractMessageFrom(throwable: Throwable): String =
        if (throwable is CompositeException) {
            // Two causes give "IOException: a, IllegalStateException: b", joined with ", ".
            throwable.exceptions.joinToString(transform = ::getFormattedMessage)
        } else {
            getFormattedMessage(throwable)
        }

    /**
     * A null message becomes empty, so the result then ends with ": ".
     */
    fun getFormattedMessage(throwable: Throwable): String =
        "${throwable::class.java.simpleName}: ${throwable.message.orEmpty()}"
}
