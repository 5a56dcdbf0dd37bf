/*
 * Routes a banner click, together with a string name, to the presenter's command handler as a
 * BannerClicked command.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import r9.BannerClicked

private class BannerClickHandler(
  private val presenter: ProductDetailsPresenter,
) : (Banner, String) -> Unit {
  /**
   * The string argument is stored unchanged as bannerName.
   */
  override fun invoke(banner: Banner, v: String) {
    presenter.commandHandler.handle(
      BannerClicked(
        banner = banner,
        bannerName = v,
      ),
    )
  }
}
