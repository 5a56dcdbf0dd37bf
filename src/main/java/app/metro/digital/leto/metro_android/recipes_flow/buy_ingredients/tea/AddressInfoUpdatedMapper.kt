package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import unnamed.Resource

/**
 * Wraps a merge Resource as AddressInfoUpdated; the reducer handles its Data, Error and Loading
 * cases.
 */
internal object AddressInfoUpdatedMapper : (Resource<OrderMergeResult>) -> Result2 {
    override fun invoke(p1: Resource<OrderMergeResult>): Result2 {
        return Result2.AddressInfoUpdated(p1)
    }
}
