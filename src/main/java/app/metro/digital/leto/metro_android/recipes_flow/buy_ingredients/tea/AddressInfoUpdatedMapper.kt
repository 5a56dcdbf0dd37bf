package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import unnamed.Resource2

/**
 * Wraps a merge Resource as AddProductsOrderTopUpInfoReached; the reducer handles its Data, Error and Loading
 * cases.
 */
internal object AddressInfoUpdatedMapper : (Resource2<OrderMergeResult>) -> BuyIngredientsContract.Result {
    override fun invoke(p1: Resource2<OrderMergeResult>): BuyIngredientsContract.Result {
        return BuyIngredientsContract.Result.AddProductsOrderTopUpInfoReached(p1)
    }
}
