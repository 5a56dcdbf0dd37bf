/*
 * Lists the work the replace-product state machine can request: three data-less subscriptions or
 * observations, a paged category load, and a product count change.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

sealed interface ReplaceProductCommand {

    data object SubscribeToProductInBasketUpdates : ReplaceProductCommand

    data object SubscribeToTempProductCount : ReplaceProductCommand

    data object ObserveOrderTopUpStatus : ReplaceProductCommand

    /**
     * Only categorySlug and offset must be given, because size has a default.
     */
    data class LoadProducts(
        val categorySlug: String,
        // Page size is always 20
        val size: Int = 20,
        val offset: Int,
    ) : ReplaceProductCommand

    data class ChangeProductCount(val productInfo: ProductCountInfo) : ReplaceProductCommand
}
