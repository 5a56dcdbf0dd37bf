package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.BasketInfo
import unnamed.OnBasketInfoReceived
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource

/**
 * Wraps the optional basket info result, whatever its state, into an event.
 */
internal object GetBasketInfoFunction : (Resource<Optional<BasketInfo>>) -> OnBasketInfoReceived {
    override fun invoke(p1: Resource<Optional<BasketInfo>>): OnBasketInfoReceived {
        return OnBasketInfoReceived(p1)
    }
}
