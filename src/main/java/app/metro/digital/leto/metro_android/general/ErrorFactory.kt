/*
 * Maps a throwable to a string resource id wrapped in Optional. A NoConnectionException gives the
 * network message; any other throwable gives the generic message or the one supplied by a product
 * error type.
 */
package app.metro.digital.leto.metro_android.general

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import app.metro.digital.leto.metro_android.products.ProductThrowableType

object ErrorFactory {
    fun createErrorMessage(throwable: Throwable): Optional<Int> {
        return if (throwable is NoConnectionException) R.string.network_error.toOptional() else R.string.unknown_error.toOptional()
    }

    fun createErrorMessage(throwable: Throwable, type: ProductThrowableType): Optional<Int> {
        // Any other throwable uses the message id carried by the given product error type.
        return if (throwable is NoConnectionException) R.string.network_error.toOptional() else type.error.toOptional()
    }
}
