/*
 * An immutable value holding one RknInfo, usable wherever a CategoryRecommendationsState is
 * expected.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo

data class OnBannerRknBadgeClick(
    val rknInfo: RknInfo,
) : CategoryRecommendationsState
