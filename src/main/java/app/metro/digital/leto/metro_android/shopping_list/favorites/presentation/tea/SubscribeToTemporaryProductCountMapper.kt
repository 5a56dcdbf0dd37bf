/*
 * Wraps each temporary product count into an OnTempProductCountUpdated message, which the reducer
 * merges into basket info via BasketReducer.addProduct.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal object SubscribeToTemporaryProductCountMapper : (ProductCountInfo) -> FavoritesMsg {
    override fun invoke(productCount: ProductCountInfo): FavoritesMsg =
        FavoritesMsg.DataUpdate.OnTempProductCountUpdated(productCount)
}
