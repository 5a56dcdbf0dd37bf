/*
 * Forwards a banner-viewed callback from BannersAdapter to the categories store as an
 * OnBannerViewed event carrying that banner, with no filtering.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import unnamed.BannerItem

internal class CategoriesRetailRocketBannerViewed(
    private val presenter: CategoriesPresenter,
) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        presenter.store.dispatch(CategoriesMsg.UiEvent.OnBannerViewed(banner))
    }
}
