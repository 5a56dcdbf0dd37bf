/*
 * Forwards deep links from the router to the activity's handler, asking it to open the home flow
 * for external URLs.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandler
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.core.deeplink.isOpenHomeFlowForExternalUrl
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi

class MainActivityDeepLinkListener(private val activity: MainActivity) : DeepLinkRouterApi.DeepLinkListener {

    override fun openDeepLink(data: DeepLinkData) {
        // Empty data is dropped, so the handler is never called without a link; the options are
        // rebuilt on each call.
        if (data != DeepLinkData.Empty) {
            activity.deepLinkHandler.handle(
                data,
                DeepLinkHandler.Options.Builder()
                    .apply { isOpenHomeFlowForExternalUrl = true }
                    .build()
            )
        }
    }
}
