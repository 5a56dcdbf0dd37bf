/*
 * Forwards a banner click from BannersAdapter to the categories store as an OnBannerClicked event,
 * carrying the clicked banner unchanged.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import unnamed.BannerItem

internal class CategoriesRetailRocketBannerClick(private val presenter: CategoriesPresenter) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        presenter.store.dispatch(CategoriesMsg.UiEvent.OnBannerClicked(banner))
    }
}
