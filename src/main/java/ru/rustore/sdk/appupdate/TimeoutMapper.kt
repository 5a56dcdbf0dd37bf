/*
 * Maps any TimeoutException, subclasses included, to a new RuStoreConnectionTimeout and returns
 * every other throwable unchanged.
 */
package ru.rustore.sdk.appupdate

import java.util.concurrent.TimeoutException
import ru.rustore.sdk.core.exception.RuStoreConnectionTimeout

internal object TimeoutMapper : (Throwable) -> Throwable {
    override fun invoke(throwable: Throwable): Throwable {
        return if (throwable is TimeoutException) {
            RuStoreConnectionTimeout()
        } else {
            throwable
        }
    }
}
