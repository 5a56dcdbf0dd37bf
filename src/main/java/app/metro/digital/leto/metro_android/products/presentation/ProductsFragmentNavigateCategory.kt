/*
 * Wraps a ProductsFragment as a Category callback that hands each category to the fragment's
 * navigateToCategory, not to the presenter.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Category

private class ProductsFragmentNavigateCategory(
  receiver: ProductsFragment,
) : Function1<Category, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsFragment = receiver

  override fun invoke(p1: Category): Unit {
    receiver.navigateToCategory(p1)
  }
}
