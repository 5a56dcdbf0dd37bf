/*
 * Builds a reducer that merges a fresh unavailable-product list into the previous view state,
 * keeping its other fields and recomputing only whether the dialog should show.
 */
package app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct

import io.reactivex.functions.Function

object UnavailableProductsPartialState {

    fun unavailableProducts(newState: UnavailableProductsViewState): Function<UnavailableProductsViewState, UnavailableProductsViewState> {
        return Function { previousState ->
            // Show the dialog only when new unavailable products appeared outside of payment
            val isNeedShowDialog = !newState.hasDialogShown &&
                !newState.isPaymentInProgress &&
                newState.unavailableProducts.size > previousState.unavailableProducts.size
            // For example, a previous list of 2 items and a new list of 3, with hasDialogShown and
            // isPaymentInProgress both false, gives true; a new list of 3 against a previous 3
            // gives false.
            previousState.copy(
                unavailableProducts = newState.unavailableProducts,
                isNeedShowDialog = isNeedShowDialog
            )
        }
    }
}
