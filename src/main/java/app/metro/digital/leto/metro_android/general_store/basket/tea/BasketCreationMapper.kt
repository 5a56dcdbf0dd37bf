/*
 * Stateless function object that wraps a Determinate, unchanged, in a BasketCreated update
 * message.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

import unnamed.Determinate

internal object BasketCreationMapper : (Determinate) -> BasketCommand2.BasketUpdate.BasketCreated {

    override fun invoke(determinate: Determinate) = BasketCommand2.BasketUpdate.BasketCreated(determinate)
}
