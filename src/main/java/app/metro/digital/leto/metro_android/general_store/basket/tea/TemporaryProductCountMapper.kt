/*
 * Stateless function object that wraps a ProductCountInfo, unchanged, in a TempProductCountUpdated
 * update, usable wherever that function type is expected.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal object TemporaryProductCountMapper : (ProductCountInfo) -> BasketCommand2.BasketUpdate.TempProductCountUpdated {

    override fun invoke(productInfo: ProductCountInfo) =
        BasketCommand2.BasketUpdate.TempProductCountUpdated(productInfo)
}
