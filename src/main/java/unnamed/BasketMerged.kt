/*
 * Screen event that carries one Determinate value as its result.
 */
package unnamed

data class BasketMerged(
        val result: Determinate
):ScreenEvent
