/*
 * Turns a banner's half-visibility change into an OnBannerHalfVisibilityChanged event for the
 * categories store; isEnter is passed through unchanged as isVisible, so true means entering.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import unnamed.BannerItem

internal class CategoriesRetailRocketHalfVisibility(
    private val presenter: CategoriesPresenter,
) : (BannerItem, Boolean) -> Unit {
    override fun invoke(banner: BannerItem, isEnter: Boolean) {
        presenter.store.dispatch(
            CategoriesMsg.UiEvent.OnBannerHalfVisibilityChanged(banner = banner, isVisible = isEnter),
        )
    }
}
