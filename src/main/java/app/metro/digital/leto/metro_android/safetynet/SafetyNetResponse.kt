/*
 * Result of an attestation attempt: Success, whose token may be empty, or UpdateRequired.
 */
package app.metro.digital.leto.metro_android.safetynet

import app.metro.digital.leto.metro_android.core.optional.Optional

sealed class SafetyNetResponse {

    data class Success(
        val attestationToken: Optional<String>
    ) : SafetyNetResponse()

    object UpdateRequired : SafetyNetResponse()
}
