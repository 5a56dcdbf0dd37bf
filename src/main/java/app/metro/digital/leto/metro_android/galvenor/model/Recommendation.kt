/*
 * Immutable value holding one recommended product's ids, names, links, current and old price,
 * category and manufacturer; every field is optional and defaults to null.
 */
package app.metro.digital.leto.metro_android.galvenor.model

data class Recommendation(
    val ids: GalveNorIds? = null,
    val name: String? = null,
    val description: String? = null,
    val displayName: String? = null,
    val url: String? = null,
    val pictureUrl: String? = null,
    val price: Double? = null,
    val oldPrice: Double? = null,
    val category: String? = null,
    val manufacturer: GalveNorManufacturer? = null
)
