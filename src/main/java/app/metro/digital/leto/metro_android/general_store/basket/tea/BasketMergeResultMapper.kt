/*
 * Stateless function object that wraps a Determinate, unchanged, in a BasketMergeResultReached
 * update message.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

import unnamed.Determinate

internal object BasketMergeResultMapper : (Determinate) -> BasketCommand2.BasketUpdate.BasketMergeResultReached {

    override fun invoke(determinate: Determinate) =
        BasketCommand2.BasketUpdate.BasketMergeResultReached(determinate)
}
