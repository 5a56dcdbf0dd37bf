/*
 * Wraps a short basket info result in an OnBasketInfoReceived event, and WebViewReducer turns a
 * present value into a command that stores the basket info locally.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.ShortBasketInfo
import unnamed.OnBasketInfoReceived
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2 as Resource

internal object GetBasketInfoFunction : (Resource<Optional<ShortBasketInfo>>) -> OnBasketInfoReceived {
    override fun invoke(p1: Resource<Optional<ShortBasketInfo>>): OnBasketInfoReceived {
        return OnBasketInfoReceived(p1)
    }
}
