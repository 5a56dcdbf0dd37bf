/*
 * Immutable screen state whose defaults describe an empty list, with no dialog pending and none
 * shown, and no payment running.
 */
package app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct

data class UnavailableProductsViewState(
    val unavailableProducts: List<UnavailableProduct> = emptyList(),
    val isNeedShowDialog: Boolean = false,
    val hasDialogShown: Boolean = false,
    val isPaymentInProgress: Boolean = false
)
