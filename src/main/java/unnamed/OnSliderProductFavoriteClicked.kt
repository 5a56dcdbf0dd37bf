/*
 * Favorite tap on a slider product, carrying the product and its action info.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class OnSliderProductFavoriteClicked(
        val product: ProductModel,
        val item: ProductActionInfo
) : CategorySectionState
