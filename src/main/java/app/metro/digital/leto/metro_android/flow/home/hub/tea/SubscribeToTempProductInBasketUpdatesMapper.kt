/*
 * Wraps a ProductCountInfo directly, with no Resource around it, in TempProductInBasketUpdates by
 * passing it as the only constructor argument.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.TempProductInBasketUpdates

internal object SubscribeToTempProductInBasketUpdatesMapper : Function1<ProductCountInfo, TempProductInBasketUpdates> {
    override fun invoke(info: ProductCountInfo): TempProductInBasketUpdates = TempProductInBasketUpdates(info)
}
