/*
 * Wraps a ProductsFragment as a no-argument callback; each invocation calls openWelcome on that
 * fragment.
 */
package app.metro.digital.leto.metro_android.products.presentation

private class ProductsFragmentWelcomeOpener(
  receiver: ProductsFragment,
) : Function0<Unit> {
  @Suppress("UNUSED")
  private val receiver: ProductsFragment = receiver

  override fun invoke(): Unit {
    receiver.openWelcome()
  }
}
