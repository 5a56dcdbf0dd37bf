/*
 * Wraps a ProductsPresenter as a Product callback that forwards each product to
 * onProductPlusToBasketClicked and, unlike the add-to-basket wrapper, takes no Int.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Product

private class ProductsFragmentSearchPlusToBasket(
  receiver: ProductsPresenter,
) : Function1<Product, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: Product): Unit {
    receiver.onProductPlusToBasketClicked(p1)
  }
}
