/*
 * Forwards a tap on a banner's RKN badge to the view model as an OnRknBadgeClicked event;
 * BannersAdapter receives it as a plain function.
 */
package app.metro.digital.leto.metro_android.vision

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.BarcodeSearchViewModel
import unnamed.OnRknBadgeClicked

class RknBadgeClickHandler(
    private val viewModel: BarcodeSearchViewModel,
) : (RknInfo) -> Unit {
    override fun invoke(rknInfo: RknInfo) {
        viewModel.dispatch(
            OnRknBadgeClicked(rknInfo),
            true,
        )
    }
}
