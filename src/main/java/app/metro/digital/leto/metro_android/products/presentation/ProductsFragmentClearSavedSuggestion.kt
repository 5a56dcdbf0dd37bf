/*
 * Wraps a ProductsPresenter as a no-argument callback; every invocation calls clearSavedSuggestion
 * on it.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentClearSavedSuggestion(
  receiver: ProductsPresenter,
) : Function0<Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(): Unit {
    receiver.clearSavedSuggestion()
  }
}
