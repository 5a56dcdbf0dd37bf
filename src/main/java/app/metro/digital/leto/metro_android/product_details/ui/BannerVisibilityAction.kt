/*
 * Reports a banner entering or leaving view as OnBannerVisibilityChanged, pairing the Banner with
 * its visibility flag.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class BannerVisibilityAction(private val viewModel: ProductDetailsViewModel) : (
    banner: Banner,
    isVisible: Boolean,
) -> Unit {
    override fun invoke(
        banner: Banner,
        isVisible: Boolean,
    ) {
        // Both directions use the same message type; only isVisible tells appearance from
        // disappearance, and dispatch gets false.
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnBannerVisibilityChanged(
                banner,
                isVisible,
            ), false
        )
    }
}
