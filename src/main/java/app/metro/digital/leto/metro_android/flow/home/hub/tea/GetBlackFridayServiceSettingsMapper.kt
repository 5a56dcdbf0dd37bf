/*
 * Wraps a Resource whose payload type is a nullable BlackFridayBannerConfig in
 * BlackFridayServiceSettingsReached, so a null config is passed along inside the Resource rather
 * than rejected here.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.BlackFridayServiceSettingsReached
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig

internal object GetBlackFridayServiceSettingsMapper : Function1<Resource<BlackFridayBannerConfig?>, BlackFridayServiceSettingsReached> {
    override fun invoke(resource: Resource<BlackFridayBannerConfig?>): BlackFridayServiceSettingsReached =
        BlackFridayServiceSettingsReached(resource)
}
