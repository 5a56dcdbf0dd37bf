/*
 * Converts order-draft models into the view state of the unavailable-products screen.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState

object BasketOrderDraftViewStateMapper {

    /**
     * Only the first model is read, so an empty list or null data yields an empty product list.
     */
    fun mapOrderDraftsToUnavailableProductsViewState(data: List<OrderDraftModel.UnavailableProductModel>): UnavailableProductsViewState {
        return UnavailableProductsViewState(
            data.firstOrNull()?.data?.unavailableProducts ?: listOf(),
        )
    }
}
