/*
 * Wraps an authorization flag into OnAuthorizationStatusChanged, the same result event type that
 * ProductBasketAuthorizationStatusMapper builds from a Boolean.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.Event

internal object ProductBasketIsAuthorizedMapper : (Boolean) -> Event.ResultEvent.OnAuthorizationStatusChanged {

    override operator fun invoke(isAuthorized: Boolean) =
        Event.ResultEvent.OnAuthorizationStatusChanged(isAuthorized)
}
