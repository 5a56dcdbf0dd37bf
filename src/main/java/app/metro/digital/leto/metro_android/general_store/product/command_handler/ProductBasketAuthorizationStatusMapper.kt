/*
 * Turns an authorization flag into an OnAuthorizationStatusChanged result event, passing the
 * Boolean through as it is.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.Event

internal object ProductBasketAuthorizationStatusMapper : (Boolean) -> Event.ResultEvent.OnAuthorizationStatusChanged {

    override operator fun invoke(isAuthorized: Boolean) =
        Event.ResultEvent.OnAuthorizationStatusChanged(isAuthorized)
}
