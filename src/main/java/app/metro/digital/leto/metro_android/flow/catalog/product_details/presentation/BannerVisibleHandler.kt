/*
 * Reports a visibility change of a RetailRocketBanner to the presenter's command handler as a
 * BannerVisibilityChanged command.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import Md.RetailRocketBanner
import r9.BannerVisibilityChanged

private class BannerVisibleHandler(
  private val presenter: ProductDetailsPresenter,
) : (RetailRocketBanner, Boolean) -> Unit {
  /**
   * The flag is forwarded as is, so a false value produces a command just as a true one does.
   */
  override fun invoke(banner: RetailRocketBanner, visible: Boolean) {
    presenter.commandHandler.handle(
      BannerVisibilityChanged(
        retailRocketBanner = banner,
        isVisible = visible,
      ),
    )
  }
}
