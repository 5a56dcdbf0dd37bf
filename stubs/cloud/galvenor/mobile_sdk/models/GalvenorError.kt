// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models

/** Why an operation got no answer. */
data class GalvenorError(val message: String)
