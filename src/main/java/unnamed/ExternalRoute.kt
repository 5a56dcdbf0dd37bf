/*
 * Closed set of external destinations: a URL to handle as a deeplink, or one of three service
 * routes, one carrying router params and one an optional URL.
 */
package unnamed

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams

sealed interface ExternalRoute {

    data class HandleAsDeeplink(
        val url: String,
    ) : ExternalRoute

    sealed interface ServiceRoute : ExternalRoute {
        data object FasolServices : ServiceRoute
        data class Alcoguru(
            val params: AlcoguruRouterParams,
        ) : ServiceRoute
        data class Metropolia(
            val url: String?,
        ) : ServiceRoute
    }
}
