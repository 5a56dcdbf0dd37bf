/*
 * Wraps a ProductsPresenter as a ProductModel callback that forwards each model to
 * onProductOfWeekFavoriteIconClickAction, keeping product-of-week favorite clicks apart from spec
 * ones.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

private class ProductsFragmentProductOfWeekFavoriteClick(
  receiver: ProductsPresenter,
) : Function1<ProductModel, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: ProductModel): Unit {
    receiver.onProductOfWeekFavoriteIconClickAction(p1)
  }
}
