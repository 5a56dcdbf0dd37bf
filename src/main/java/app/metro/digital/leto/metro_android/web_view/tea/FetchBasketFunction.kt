/*
 * Wraps a string fetch result in an OnBasketFetchCompleted event, which WebViewReducer uses as the
 * user id for the cookie update.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.OnBasketFetchCompleted
import unnamed.Resource2 as Resource

internal object FetchBasketFunction : (Resource<String>) -> OnBasketFetchCompleted {
    override fun invoke(p1: Resource<String>): OnBasketFetchCompleted {
        return OnBasketFetchCompleted(p1)
    }
}
