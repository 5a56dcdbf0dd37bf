/*
 * Filter on one FilterField by an optional value or optional allowed strings, printed as
 * Filter(...).
 */
package unnamed

import app.metro.digital.leto.metro_android.reviews_api.type.FilterField

data class ProductFilter(
    val field: FilterField,
    val value: Int?,
    val allowedValues: List<String>?
) {
    override fun toString() = "Filter(field=$field, value=$value, in=$allowedValues)"
}
