/*
 * Wraps a ProductsFragment as a PromoBanner callback; each call reads fragment.presenter afresh
 * and passes the banner to onBannerSelect.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner

private class ProductsFragmentBannerSelectAction(
  receiver: ProductsFragment,
) : Function1<PromoBanner, Unit> {
  @Suppress("UNUSED")
  private val fragment: ProductsFragment = receiver

  override fun invoke(p1: PromoBanner) {
    fragment.presenter.onBannerSelect(p1)
  }
}
