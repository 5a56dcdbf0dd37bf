/*
 * Wraps a ProductsPresenter as a ProductModel callback that forwards each model to
 * onSpecProductFavoriteIconClickAction, separate from the product-of-week favorite path.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

private class ProductsFragmentSpecFavoriteClick(
  receiver: ProductsPresenter,
) : Function1<ProductModel, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: ProductModel): Unit {
    receiver.onSpecProductFavoriteIconClickAction(p1)
  }
}
