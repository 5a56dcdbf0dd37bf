/*
 * Forwards a tap on a banner's Rkn badge as OnBannerRknBadgeClick, carrying the RknInfo unchanged.
 * It passes false as dispatch's second argument, as the other banner handlers here do.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class RknBadgeClickAction(private val viewModel: ProductDetailsViewModel) : (rknInfo: RknInfo) -> Unit {
    override fun invoke(rknInfo: RknInfo) {
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnBannerRknBadgeClick(rknInfo),
            false,
        )
    }
}
