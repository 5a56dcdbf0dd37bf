/*
 * Turns each basket resource emission into an OnProductsCountChanged message. Its declared result
 * is the wider FavoritesMsg type.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.BasketResponse
import unnamed.Resource2

internal object SubscribeToBasketProductMapper : (Resource2<Optional<BasketResponse>>) -> FavoritesMsg {
    override fun invoke(result: Resource2<Optional<BasketResponse>>): FavoritesMsg {
        return FavoritesMsg.DataUpdate.OnProductsCountChanged(result)
    }
}
