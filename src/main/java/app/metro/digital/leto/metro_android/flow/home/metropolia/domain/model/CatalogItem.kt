/*
 * Holds one catalog entry's code, its two integer prices and a StateChoice from the presentation
 * layer.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice

data class CatalogItem(
    val itemCode: String,
    val priceGsp: Int,
    val pointsPrice: Int,
    val stateChoice: StateChoice
)
