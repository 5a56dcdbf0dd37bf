/*
 * Function object that wraps an OrderMergeResult, passed through as is, into a SaveOrderMerge
 * message for the recipes flow.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

object SaveOrderMergeResultMapper : (OrderMergeResult) -> SaveOrderMerge {
    override operator fun invoke(value: OrderMergeResult): SaveOrderMerge = SaveOrderMerge(
        value = value
    )
}
