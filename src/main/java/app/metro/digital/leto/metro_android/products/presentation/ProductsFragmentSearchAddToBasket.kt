/*
 * Wraps a ProductsPresenter as a two-argument callback; each Product and its Int go unchanged, in
 * the same order, to onAddProductToBasket.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Product

private class ProductsFragmentSearchAddToBasket(
  receiver: ProductsPresenter,
) : Function2<Product, Int, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: Product, p2: Int): Unit {
    receiver.onAddProductToBasket(p1, p2)
  }
}
