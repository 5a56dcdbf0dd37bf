/*
 * Wraps a ProductsPresenter as a String callback that passes each string unchanged to openRecipe.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentOpenRecipe(
  receiver: ProductsPresenter,
) : Function1<String, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsPresenter = receiver

  override fun invoke(p1: String): Unit {
    receiver.openRecipe(p1)
  }
}
