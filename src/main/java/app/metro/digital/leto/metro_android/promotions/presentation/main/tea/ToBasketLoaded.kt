/*
 * Puts a Basket2 Resource, still wrapped, into a BasketLoaded TeaMessage data update.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToBasketLoaded : (Resource<Basket2>) -> TeaMessage.DataUpdate.BasketLoaded {
    override fun invoke(basket: Resource<Basket2>) = TeaMessage.DataUpdate.BasketLoaded(basket)
}
