/*
 * A screen event reporting a banner and whether it is now half visible.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner

data class OnBannerHalfVisibilityChanged(
    val banner: Banner,
    val isVisible: Boolean
): ScreenEvent
