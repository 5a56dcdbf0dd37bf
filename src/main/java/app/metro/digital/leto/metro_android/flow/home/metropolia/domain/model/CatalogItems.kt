/*
 * Groups a description, an image, extra text, a base price and a list of CatalogItem, together
 * with selection fields.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class CatalogItems(
    val itemDesc: String,
    val image: String,
    val additional: String,
    val basePriceGps: Int,
    val itemsList: List<CatalogItem>,
    val isSelected: Boolean,
    val selectedItemCode: String
)
