package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

/**
 * Wraps a saved merge result as CardBindingReceived, which makes the reducer open the basket.
 */
internal object SaveOrderMergeResultMapper : (OrderMergeResult) -> Result2 {
    override fun invoke(p1: OrderMergeResult): Result2 {
        return Result2.CardBindingReceived(p1)
    }
}
