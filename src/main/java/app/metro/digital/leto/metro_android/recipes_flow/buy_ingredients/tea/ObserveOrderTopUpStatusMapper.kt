package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import unnamed.LoadState

/**
 * Wraps a LoadState as CardFocusingReceived; the reducer stores it as orderTopUpStatus.
 */
internal object ObserveOrderTopUpStatusMapper : (LoadState) -> Result2 {
    override fun invoke(p1: LoadState): Result2 {
        return Result2.CardFocusingReceived(p1)
    }
}
