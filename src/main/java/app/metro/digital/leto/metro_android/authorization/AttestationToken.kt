/*
 * Holds the shared token value used when an attestation response carries no token.
 */
package app.metro.digital.leto.metro_android.authorization

object AttestationToken {

    const val FALLBACK_TOKEN = ""

}
