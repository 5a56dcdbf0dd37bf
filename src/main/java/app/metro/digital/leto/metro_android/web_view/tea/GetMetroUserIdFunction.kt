/*
 * Wraps a user id result in an OnMetroUserIdReached event, which WebViewReducer ignores while
 * loading, uses for cookies when it is None, and otherwise answers with FetchBasket.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.OnMetroUserIdReached
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2 as Resource

internal object GetMetroUserIdFunction :
    (Resource<Optional<String>>) -> OnMetroUserIdReached {
    override fun invoke(p1: Resource<Optional<String>>): OnMetroUserIdReached {
        return OnMetroUserIdReached(p1)
    }
}
