/*
 * Turns a banner's type, marker string and deep link into an external route, or null when nothing
 * matches. The type checks run first, then the marker checks, then the deep link fallback.
 */
package unnamed

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import unnamed.ExternalRoute.HandleAsDeeplink
import unnamed.ExternalRoute.ServiceRoute

object BannerRouterFactory {

    @JvmStatic
    fun createRouter(bannerMarker: String?, deepLinkUrl: String?, bannerType: Banner.Type?): ExternalRoute? {
        // Order matters: any of the three listed types wins over the marker. With no match, a null
        // or empty deepLinkUrl gives null; for example, marker "promo" with url "" returns null.
        return when {
            bannerType == Banner.Type.ALCOGURU -> ServiceRoute.Alcoguru(AlcoguruRouterParams(false))
            bannerType == Banner.Type.ALCOGURU_ONBOARDING -> ServiceRoute.Alcoguru(AlcoguruRouterParams(true))
            bannerType == Banner.Type.JOIN_FASOL -> ServiceRoute.FasolServices
            bannerMarker.isMetropolia() -> ServiceRoute.Metropolia(deepLinkUrl)
            bannerMarker.isPartnerNetwork() -> ServiceRoute.FasolServices
            else -> deepLinkUrl?.takeIf { it.isNotEmpty() }?.let(::HandleAsDeeplink)
        }
    }

    /**
     * Matching is exact and case-sensitive, and a null receiver is never in the list.
     */
    private fun String?.isMetropolia(): Boolean =
        listOf("metropoliyaGame", "metropoliya", "Метрополия").contains(this)

    private fun String?.isPartnerNetwork(): Boolean =
        this == "fasol"
}
