/*
 * Wraps a Determinate unchanged into an OnBasketMergeResultReached result event, so callers can
 * pass the object as a mapping function.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.Determinate
import unnamed.Event

internal object ProductBasketMergeResultMapper : (Determinate) -> Event.ResultEvent.OnBasketMergeResultReached {

    override operator fun invoke(determinate: Determinate) =
        Event.ResultEvent.OnBasketMergeResultReached(determinate)
}
