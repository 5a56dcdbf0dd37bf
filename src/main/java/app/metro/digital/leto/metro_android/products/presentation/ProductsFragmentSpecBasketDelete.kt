/*
 * Wraps a ProductsPresenter as a ProductModel callback that sends each model to
 * onDeleteSpecProductFromBasket, the spec counterpart of the slider delete wrapper.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

private class ProductsFragmentSpecBasketDelete(
  receiver: ProductsPresenter,
) : Function1<ProductModel, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: ProductModel): Unit {
    receiver.onDeleteSpecProductFromBasket(p1)
  }
}
