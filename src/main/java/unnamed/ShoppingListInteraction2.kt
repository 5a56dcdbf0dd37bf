/*
 * Immutable ScreenEvent carrying a product, an item list name and a slider type, with data-class
 * equality.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType

data class OnShoppingListInteraction(
    val product: ProductModel,
    val itemListName: String,
    val sliderType: SliderType
) : ScreenEvent
