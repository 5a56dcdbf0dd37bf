package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * A screen event that carries the banners wrapped in Resource, not bare; the hub's store reduces
 * it into its banner row.
 */
data class BannersReached(
    val banners: Resource<Banners>
) : ScreenEvent, HubMsg
