/*
 * Forwards a tap on a banner's RKN badge to the categories store as OnBannerRknBadgeClick,
 * carrying that banner's RknInfo unchanged; the presenter decides what follows.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg

internal class CategoriesRetailRocketRknBadgeClick(private val presenter: CategoriesPresenter) : (RknInfo) -> Unit {
    override fun invoke(rknInfo: RknInfo) {
        presenter.store.dispatch(CategoriesMsg.UiEvent.OnBannerRknBadgeClick(rknInfo))
    }
}
