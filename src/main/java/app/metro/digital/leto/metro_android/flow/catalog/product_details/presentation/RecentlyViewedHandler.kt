/*
 * Asks the presenter to show recently viewed content for a product, always passing the same fixed
 * Russian-language string as the second argument.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

private class RecentlyViewedHandler(
  private val presenter: ProductDetailsPresenter,
) : (ProductModel) -> Unit {
  override fun invoke(product: ProductModel) {
    presenter.showRecentlyViewed(product, "Ранее вы просматривали")
  }
}
