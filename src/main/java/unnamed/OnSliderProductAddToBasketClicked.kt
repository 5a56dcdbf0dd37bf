package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

/**
 * CategoryRecommendationsState carrying the slider product and its ProductActionInfo for an
 * add-to-basket click.
 */
data class OnSliderProductAddToBasketClicked(
    val product: ProductModel,
    val item: ProductActionInfo
) : CategoryRecommendationsState
