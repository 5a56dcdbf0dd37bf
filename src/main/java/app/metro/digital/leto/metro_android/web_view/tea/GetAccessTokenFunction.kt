/*
 * Wraps an access-token result in an OnAccessTokenInfoReached event, which WebViewReducer acts on
 * only when it holds data and the stored token is null or different.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.OnAccessTokenInfoReached
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2 as Resource

internal object GetAccessTokenFunction : (Resource<Optional<String>>) -> OnAccessTokenInfoReached {
    override fun invoke(p1: Resource<Optional<String>>): OnAccessTokenInfoReached {
        return OnAccessTokenInfoReached(p1)
    }
}
