package unnamed

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import unnamed.ExternalRoute.HandleAsDeeplinkRoute
import unnamed.ExternalRoute.ScreenRoute.AlcoguruRoute
import unnamed.ExternalRoute.ScreenRoute.MetropoliaRoute
import unnamed.ExternalRoute.ScreenRoute.PartnerNetworkRoute

object BannerRouterFactory {

    @JvmStatic
    fun createRouter(bannerMarker: String?, deepLinkUrl: String?, bannerType: Banner.Type): ExternalRoute? {
        // Order matters: type checks win over the marker, so an ALCOGURU banner with a metropoliya
        // marker still opens Alcoguru. With no match, a null or empty link yields null.
        return when {
            bannerType == Banner.Type.ALCOGURU -> AlcoguruRoute(AlcoguruRouterParams(false))
            bannerType == Banner.Type.ALCOGURU_ONBOARDING -> AlcoguruRoute(AlcoguruRouterParams(true))
            bannerType == Banner.Type.JOIN_FASOL -> PartnerNetworkRoute.instance
            bannerMarker.isMetropolia() -> MetropoliaRoute(deepLinkUrl)
            bannerMarker.isPartnerNetwork() -> PartnerNetworkRoute.instance
            else -> deepLinkUrl?.takeIf { it.isNotEmpty() }?.let(::HandleAsDeeplinkRoute)
        }
    }

    /**
     * Exact, case-sensitive match against three spellings; a null marker never matches.
     */
    private fun String?.isMetropolia(): Boolean =
        listOf("metropoliyaGame", "metropoliya", "Метрополия").contains(this)

    private fun String?.isPartnerNetwork(): Boolean =
        this == "fasol"
}
