/*
 * Outcome of an attestation attempt: an update is required, success carries an optional token, or
 * one of three errors, each tied to a string resource for its user message.
 */
package unnamed

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.core.optional.Optional

import www.metro.com.R

sealed interface AttestationResult {
    data object UpdateRequired : AttestationResult

    data class Success(
        val attestationToken: Optional<String>
    ) : AttestationResult

    sealed class Error(@StringRes val messageResId: Int) : AttestationResult {
        data object PlayServicesNotFound : Error(R.string.google_services_not_found)

        data object RetryLater : Error(R.string.code_retry_string)

        data object NetworkError : Error(R.string.network_error)
    }
}
