/*
 * Maps each AddressState update into an AddressInfoUpdatesReached message, which the reducer
 * compares with the stored address to decide whether to reload store content.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import unnamed.AddressState

internal class CategoriesCommandHandlerSubscribeToAddressUpdates2 : Function1<AddressState, CategoriesMsg.LoadedResult.AddressInfoUpdatesReached> {

  override fun invoke(p: AddressState): CategoriesMsg.LoadedResult.AddressInfoUpdatesReached =
      CategoriesMsg.LoadedResult.AddressInfoUpdatesReached(p)

  companion object {
    val instance: CategoriesCommandHandlerSubscribeToAddressUpdates2 = CategoriesCommandHandlerSubscribeToAddressUpdates2()
  }
}
