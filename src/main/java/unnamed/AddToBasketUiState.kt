/*
 * Holds two separate loading flags, the product preview images and a label for further basket
 * products.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class AddToBasketUiState(
    val isLoadingProductsPreview: Boolean,
    val isLoadingAddToBasket: Boolean,
    val productImages: List<String>,
    val basketProductsMoreText: Text
)
