/*
 * Event carrying the id and type of a clicked quick filter.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.QuickFilterType

data class OnQuickFilterClicked(
                val id: String, val type: QuickFilterType
            ) : CategoryRecommendationsState
