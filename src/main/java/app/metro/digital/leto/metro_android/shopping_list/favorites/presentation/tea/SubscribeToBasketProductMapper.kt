package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * The updater drops any result whose nested value is null.
 */
internal object SubscribeToBasketProductMapper : (Resource<BasketResponse>) -> FavoritesMsg {
    override fun invoke(result: Resource<BasketResponse>): FavoritesMsg {
        return FavoritesMsg.DataUpdate.OnProductsCountChanged(result)
    }
}
