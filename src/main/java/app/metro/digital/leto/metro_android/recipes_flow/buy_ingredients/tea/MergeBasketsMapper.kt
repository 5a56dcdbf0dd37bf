package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import unnamed.Determinate

/**
 * Wraps a Determinate event as B2BServiceStateReceived so the reducer can handle it.
 */
internal object MergeBasketsMapper : (Determinate) -> Result2 {
    override fun invoke(p1: Determinate): Result2 {
        return Result2.B2BServiceStateReceived(p1)
    }
}
