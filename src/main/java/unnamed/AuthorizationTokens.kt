/*
 * Pairs a silent token string with an attestation result so both travel together.
 */
package unnamed

data class AuthorizationTokens(
    val silentToken: String,
    val appIntegrityResponse: AttestationResult,
)
