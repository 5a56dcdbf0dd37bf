/*
 * Wraps a ProductsFragment as a String callback that forwards each received string unchanged to
 * copyRknToken.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentCopyRknToken(
  receiver: ProductsFragment,
) : Function1<String, Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsFragment = receiver

  override fun invoke(p1: String): Unit {
    receiver.copyRknToken(p1)
  }
}
