/*
 * Wraps a ProductsFragment as a Product-and-Int callback that calls the current presenter's
 * openProductDetailsFragment with both values plus a fixed 0.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Product

private class ProductsFragmentSearchProductOpen(
  receiver: ProductsFragment,
) : Function2<Product, Int, Unit> {
  @Suppress("UNUSED")
  private val fragment: ProductsFragment = receiver

  override fun invoke(p1: Product, p2: Int) {
    fragment.presenter.openProductDetailsFragment(p1, p2, 0)
  }
}
