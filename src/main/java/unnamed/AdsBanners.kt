/*
 * Pairs a list of ad banners with a string-keyed content info map.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner

data class AdsBanners(
    val banners: List<Banner>,
    val contentInfo: Map<String, String>,
)
