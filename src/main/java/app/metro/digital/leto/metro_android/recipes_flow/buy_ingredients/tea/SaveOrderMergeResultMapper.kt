package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

/**
 * Wraps a saved merge result as OrderMergeResultSaved, which makes the reducer open the basket.
 */
internal object SaveOrderMergeResultMapper : (OrderMergeResult) -> BuyIngredientsContract.Result {
    override fun invoke(p1: OrderMergeResult): BuyIngredientsContract.Result {
        return BuyIngredientsContract.Result.OrderMergeResultSaved(p1)
    }
}
