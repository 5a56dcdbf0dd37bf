/*
 * Shows a promo code's details in a bottom sheet. It reads the code, the full description and an
 * optional products URL from the fragment arguments under the companion keys, and passes them to
 * PromoCodeDetailsContent along with dismiss and the selection callback.
 */
package app.metro.digital.leto.metro_android.promotions.ui.details

import androidx.compose.runtime.Composable
import unnamed.BaseBottomSheetDialogFragment
import unnamed.PromoCodeDetailsContent

class PromoCodeDetailsBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set by the host and cleared in onDestroyView, so the sheet does not hold the host's lambda
     * after its view is gone.
     */
    var onPromoCodeSelected: ((String) -> Unit)? = null


    override fun onDestroyView() {
        super.onDestroyView()
        onPromoCodeSelected = null
    }


    @Composable
    override fun Content() {
        // A missing code or description becomes an empty string, while productsUrl stays null when
        // absent.
        val promoCode = arguments?.getString(ARG_PROMO_CODE).orEmpty()
        val fullDescription = arguments?.getString(ARG_FULL_DESCRIPTION).orEmpty()
        val productsUrl = arguments?.getString(ARG_PRODUCTS_URL)

        PromoCodeDetailsContent(
            promoCode = promoCode,
            fullDescription = fullDescription,
            onProductsUrl = productsUrl,
            close = ::dismiss,
            onPromoCodeSelected = { onPromoCodeSelected?.invoke(it) },
        )
    }

    companion object {
        const val ARG_PROMO_CODE = "ARG_PROMO_CODE"
        const val ARG_FULL_DESCRIPTION = "ARG_FULL_DESCRIPTION"
        const val ARG_PRODUCTS_URL = "ARG_PRODUCTS_URL"
    }
}
