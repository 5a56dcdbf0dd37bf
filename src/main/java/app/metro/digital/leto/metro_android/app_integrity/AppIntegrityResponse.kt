/*
 * Outcome of an integrity request: a token that may be empty, or a signal that an update is
 * required.
 */
package app.metro.digital.leto.metro_android.app_integrity

import app.metro.digital.leto.metro_android.core.optional.Optional

sealed class AppIntegrityResponse {

    data class Success(
        val attestationToken: Optional<String>
    ) : AppIntegrityResponse()

    object UpdateRequired : AppIntegrityResponse()
}
