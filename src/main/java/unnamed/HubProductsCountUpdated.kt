package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * Screen event carrying basket info as an Optional inside Resource.
 */
data class HubProductsCountUpdated(
    val products: Resource<Optional<BasketInfo>>,
) : ScreenEvent
