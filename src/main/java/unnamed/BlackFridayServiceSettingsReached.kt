/*
 * Screen event and hub message carrying a Resource-wrapped, possibly null Black Friday banner
 * configuration.
 */
package unnamed

import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig

data class BlackFridayServiceSettingsReached(val blackFridayBannerConfig: Resource<BlackFridayBannerConfig?>) :
    ScreenEvent, HubMsg
