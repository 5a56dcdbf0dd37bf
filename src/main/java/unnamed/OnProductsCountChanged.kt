/*
 * Category recommendations state carrying the basket resource wrapped in Optional.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class OnProductsCountChanged(
    val products:
        Resource2<Optional<BasketResponse>>
) : CategoryRecommendationsState
