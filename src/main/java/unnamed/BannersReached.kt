package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banners

/**
 * A screen event that carries the banners wrapped in Resource, not bare.
 */
data class BannersReached(
    val banners: Resource<Banners>
) : ScreenEvent
