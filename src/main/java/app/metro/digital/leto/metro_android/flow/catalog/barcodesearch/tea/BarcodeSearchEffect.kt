/*
 * Declares the one-off effects the barcode store can emit to the screen: dialogs, a toast, opening
 * a destination or product, returning a scanned code, and resetting the detector.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import unnamed.ExternalRoute
import www.metro.com.R

sealed interface BarcodeSearchEffect {
    data class ShowRknDialog(val rknInfo: RknInfo) : BarcodeSearchEffect
    data class OpenCustomBannerDestination(val destination: ExternalRoute.ServiceRoute) : BarcodeSearchEffect
    /**
     * messageRes has a default string, so callers need to supply only the shop address.
     */
    data class ShowProductNotFoundDialog(
        val messageRes: Int = R.string.product_not_found,
        val shopAddress: String,
    ) : BarcodeSearchEffect

    /**
     * Hands the scanned code back to the caller and closes the screen.
     */
    data class SetCodeResultAndBack(val code: String) : BarcodeSearchEffect
    data class ShowToast(val messageRes: Int = R.string.error_try_again) : BarcodeSearchEffect
    data class OpenProductDetails(val slug: String) : BarcodeSearchEffect
    data class ShowErrorDialog(val messageRes: Int = R.string.not_deniend_read_card_retry) : BarcodeSearchEffect
    data object RefreshBarcodeDetector : BarcodeSearchEffect
}
