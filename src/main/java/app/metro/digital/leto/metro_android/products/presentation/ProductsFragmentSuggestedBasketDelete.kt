/*
 * Wraps a ProductsPresenter as a Product callback that forwards each product to
 * deleteSuggestedProductFromBasket, not to the plain deleteProductFromBasket.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Product

private class ProductsFragmentSuggestedBasketDelete(
  receiver: ProductsPresenter,
) : Function1<Product, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: Product): Unit {
    receiver.deleteSuggestedProductFromBasket(p1)
  }
}
