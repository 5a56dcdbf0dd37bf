/*
 * Wraps each order top-up flag in an OrderTopUpStatusUpdated message, which the reducer copies
 * into isOrderTopUp.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

internal class CategoriesCommandHandlerObserveOrderTopUpStatus1 : Function1<Boolean, CategoriesMsg.LoadedResult.OrderTopUpStatusUpdated> {

  override fun invoke(p: Boolean): CategoriesMsg.LoadedResult.OrderTopUpStatusUpdated =
      CategoriesMsg.LoadedResult.OrderTopUpStatusUpdated(p)

  companion object {
    // Holds no state, so a single shared instance is reused.
    val instance: CategoriesCommandHandlerObserveOrderTopUpStatus1 = CategoriesCommandHandlerObserveOrderTopUpStatus1()
  }
}
