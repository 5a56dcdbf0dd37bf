/*
 * Wraps a Determinate value unchanged into an OnBasketCreated result event; the object itself
 * serves as the function.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.Determinate
import unnamed.Event

internal object ProductBasketBasketCreationMapper : (Determinate) -> Event.ResultEvent.OnBasketCreated {

    override operator fun invoke(determinate: Determinate) =
        Event.ResultEvent.OnBasketCreated(determinate)
}
