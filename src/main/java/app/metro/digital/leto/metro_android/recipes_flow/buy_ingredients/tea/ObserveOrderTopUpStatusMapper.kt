package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import unnamed.LoadState2

/**
 * Wraps a LoadState as OrderTopUpStatusUpdated; the reducer stores it as orderTopUpStatus.
 */
internal object ObserveOrderTopUpStatusMapper : (LoadState2) -> BuyIngredientsContract.Result {
    override fun invoke(p1: LoadState2): BuyIngredientsContract.Result {
        return BuyIngredientsContract.Result.OrderTopUpStatusUpdated(p1)
    }
}
