/*
 * Plain value for another store, identified by an integer id, with a name and a store type string.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class OtherStore(
    val id: Int,
    val name: String,
    val storeType: String
)
