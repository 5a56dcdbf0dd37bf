package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import unnamed.Determinate

/**
 * Wraps a Determinate event as DeterminateReceived so the reducer can handle it.
 */
internal object MergeBasketsMapper : (Determinate) -> BuyIngredientsContract.Result {
    override fun invoke(p1: Determinate): BuyIngredientsContract.Result {
        return BuyIngredientsContract.Result.DeterminateReceived(p1)
    }
}
