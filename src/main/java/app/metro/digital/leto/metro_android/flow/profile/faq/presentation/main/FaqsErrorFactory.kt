/*
 * Maps a FAQ loading failure to a user-facing string resource id, wrapped in an Optional.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException

object FaqsErrorFactory {

    fun createErrorMessage(throwable: Throwable): Optional<Int> {
        // A NoConnectionException gives network_error, and a throwable of any other type gives
        // unknown_error.
        val errorResId: Int = when (throwable) {
            is NoConnectionException -> R.string.network_error
            else -> R.string.unknown_error
        }

        return errorResId.toOptional()
    }
}
