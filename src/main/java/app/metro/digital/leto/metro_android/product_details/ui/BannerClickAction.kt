/*
 * Forwards a tap on a banner as OnSingleBannerClicked, carrying the whole Banner object, and
 * dispatches it with false as the second argument, unlike the back or share clicks.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class BannerClickAction(private val viewModel: ProductDetailsViewModel) : (banner: Banner) -> Unit {
    override fun invoke(banner: Banner) {
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnSingleBannerClicked(banner),
            false,
        )
    }
}
