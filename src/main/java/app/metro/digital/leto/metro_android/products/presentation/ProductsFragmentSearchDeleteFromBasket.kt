/*
 * Wraps a ProductsPresenter as a Product callback that forwards each product to
 * deleteProductFromBasket, apart from the suggested-product delete path.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Product

private class ProductsFragmentSearchDeleteFromBasket(
  receiver: ProductsPresenter,
) : Function1<Product, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: Product): Unit {
    receiver.deleteProductFromBasket(p1)
  }
}
