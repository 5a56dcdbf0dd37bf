/*
 * Wraps a ProductsPresenter as an Int callback that forwards each value unchanged to
 * showMoreSuggestionsCategory.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentShowMoreSuggestions(
  receiver: ProductsPresenter,
) : Function1<Int, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: Int): Unit {
    receiver.showMoreSuggestionsCategory(p1)
  }
}
