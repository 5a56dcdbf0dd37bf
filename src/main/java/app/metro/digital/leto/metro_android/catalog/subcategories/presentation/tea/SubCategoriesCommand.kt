/*
 * Lists the side-effect requests this screen can emit: starting and ending the address
 * subscription, observing and disabling the order top-up status, active-card updates, category
 * info by shop id and slug, a placement banner for a category path, and deep-link handling.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement

sealed interface SubCategoriesCommand {
    data object SubscribeToAddresses : SubCategoriesCommand
    data object UnSubscribeFromAddressUpdates : SubCategoriesCommand
    data object ObserveOrderTopUpStatus : SubCategoriesCommand
    data object DisableOrderTopUpStatus : SubCategoriesCommand

    data class GetRetailRocketPlacementBanner(
        val storeId: Int,
        val placement: RetailRocketPlacement,
        val categoryPath: String,
    ) : SubCategoriesCommand

    data object GetActiveCardWithBonusesUpdates: SubCategoriesCommand
    data class GetCategoryInfo(val shopId: Int, val slug: String): SubCategoriesCommand
    data class HandleDeepLink(val link: String) : SubCategoriesCommand
}
