/*
 * Holds one thumbnail's image address and whether it is the selected one.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

data class SmallImage(
    val image: String,
    val isSelected: Boolean
)
