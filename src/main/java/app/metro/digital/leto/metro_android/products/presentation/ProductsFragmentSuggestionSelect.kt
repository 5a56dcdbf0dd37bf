/*
 * Wraps a ProductsFragment as a String callback that hands each string to the fragment's own
 * onSuggestionSelect.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentSuggestionSelect(
  receiver: ProductsFragment,
) : Function1<String, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsFragment = receiver

  override fun invoke(p1: String): Unit {
    receiver.onSuggestionSelect(p1)
  }
}
