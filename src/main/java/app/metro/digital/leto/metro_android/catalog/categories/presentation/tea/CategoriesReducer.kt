/*
 * Applies loaded-result messages to the categories screen state, returning the new state, no
 * effect and any follow-up commands. Three of the messages just copy their payload into one state
 * field. The address message also decides whether the store's banners and menu must be fetched
 * again.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import unnamed.CategoriesState
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.IntegerResultMapper

class CategoriesReducer : Reducer<CategoriesState, CategoriesMsg.LoadedResult, Nothing, Command> {

  override fun reduce(
    state: CategoriesState,
    msg: CategoriesMsg.LoadedResult,
    ): StateUpdate<CategoriesState, Nothing, Command> = when (msg) {
      is CategoriesMsg.LoadedResult.OrderTopUpStatusUpdated -> {
        StateUpdate(state.copy(isOrderTopUp = msg.isOrderTopUp), null, null)
      }

      is CategoriesMsg.LoadedResult.AddressInfoUpdatesReached -> {
        val address = msg.address
        // May be null, in which case the new address is still stored but nothing is reloaded.
        val storeId = IntegerResultMapper.toInteger(address)
        val isAddressChanged = state.address != address
        // Reload store-dependent content only when the address actually changed.
        val commands = buildList {
          // Example: the same address arriving twice yields an empty list the second time, while a
          // changed address with a store id yields banners then menu, in that order.
          if (isAddressChanged && storeId != null) {
            add(Command.GetRetailRocketPlacementBanners(storeId, RetailRocketPlacement.CatalogFirstLevel))
            add(Command.LoadCategoryMenu(storeId))
          }
        }
        StateUpdate(
          state.copy(
              address = msg.address,
          ),
          null,
          commands,
        )
      }

      is CategoriesMsg.LoadedResult.RetailRocketPlacementBannersLoaded -> {
        StateUpdate(
          state.copy(retailRocketPlacementResource = msg.bannersResource),
          null,
          null,
        )
      }

      is CategoriesMsg.LoadedResult.CategoryMenuLoaded -> {
        StateUpdate(
          state.copy(categoryMenuItems = msg.items),
          null,
          null,
        )
      }
    }
}
