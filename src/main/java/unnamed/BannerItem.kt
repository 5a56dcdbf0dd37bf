package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement

/**
 * A banner as the banner lists show it: its picture, the link a tap opens, the advertiser's details
 * for the ads mark, its name for analytics, its kind and the Retail Rocket placement it came from
 * (null for the shop's own promo banners).
 */
data class BannerItem(
    val id: Int,
    val image: String,
    val link: String?,
    val rknInfo: RknInfo?,
    val name: String,
    val type: Banner.Type?,
    val placement: RetailRocketPlacement?,
)
