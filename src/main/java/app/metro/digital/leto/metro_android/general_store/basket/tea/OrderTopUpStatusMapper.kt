/*
 * Stateless function object that wraps the top-up flag, unchanged, in an OrderTopUpStatusUpdated
 * message.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

internal object OrderTopUpStatusMapper : (Boolean) -> BasketCommand2.BasketUpdate.OrderTopUpStatusUpdated {

    override fun invoke(isOrderTopUpActive: Boolean) =
        BasketCommand2.BasketUpdate.OrderTopUpStatusUpdated(isOrderTopUpActive)
}
