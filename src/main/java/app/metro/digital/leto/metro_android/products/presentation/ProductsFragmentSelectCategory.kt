/*
 * Wraps a ProductsPresenter as a Category callback that passes each category to selectCategory,
 * while the navigate wrapper targets the fragment instead.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.domain.model.Category

private class ProductsFragmentSelectCategory(
  receiver: ProductsPresenter,
) : Function1<Category, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: Category): Unit {
    receiver.selectCategory(p1)
  }
}
