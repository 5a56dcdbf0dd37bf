/*
 * Lists the side-effect requests the categories feature can issue; data classes compare by value
 * and data objects are singletons. CategoriesReducer emits only LoadCategoryMenu and
 * GetRetailRocketPlacementBanners, both keyed by the store id derived from the address.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement

sealed interface Command {

  data class LoadCategoryMenu(
    val storeId: Int,
    ) : Command

  data class GetRetailRocketPlacementBanners(
    val storeId: Int,
    val placement: RetailRocketPlacement,
    ) : Command

  data object SubscribeToAddresses : Command

  data object UnSubscribeFromAddressUpdates : Command

  data object ObserveOrderTopUpStatus : Command

  data object DisableOrderTopUpStatus : Command

  data class HandleDeepLink(
      val url: String,
      val source: DeeplinkSource?,
      ) : Command
}
