/*
 * Turns a loaded Resource of banners into a RetailRocketPlacementBannersLoaded message, passing
 * the resource through unchanged.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import unnamed.Resource

internal class CategoriesCommandHandlerGetRetailRocketPlacementBanners1 : Function1<Resource, CategoriesMsg.LoadedResult.RetailRocketPlacementBannersLoaded> {

  override fun invoke(p: Resource): CategoriesMsg.LoadedResult.RetailRocketPlacementBannersLoaded =
      CategoriesMsg.LoadedResult.RetailRocketPlacementBannersLoaded(p)

  companion object {
    // Holds no state, so one shared instance serves every caller.
    val instance: CategoriesCommandHandlerGetRetailRocketPlacementBanners1 = CategoriesCommandHandlerGetRetailRocketPlacementBanners1()
  }
}
