/*
 * One store record with an internal id, external id, city and address.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class MetroStore(
    val id: Int,
    val externalId: Int,
    val city: String,
    val address: String
)
