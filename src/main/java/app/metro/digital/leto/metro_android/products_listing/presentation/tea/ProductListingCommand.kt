/*
 * Represents, as immutable values, the requests the product listing logic hands off for
 * side-effect work. These cover loading categories and products, searching, saving or clearing
 * filters, subscribing to address and basket updates, fetching recommendations and banners,
 * sending a banner view event and handling deep links. Requests without parameters are data
 * objects and the rest are data classes, so two commands with equal fields compare equal.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.navigation.deeplink.hru.HRUData
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.banners.ProductListingRRBannerType
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import unnamed.FilterQuery
import unnamed.RetailRocketRequest

/**
 * Because the interface is sealed, a when over it can be exhaustive, so adding a subtype breaks
 * any exhaustive when that does not handle it.
 */
sealed interface ProductListingCommand {
    data class GetCategoryBySlug(
        val shopId: Int,
        val slug: String,
        val inStock: Boolean,
    ) : ProductListingCommand

    data class GetCategoryProducts(
        val query: FilterQuery,
        val slug: String,
    ) : ProductListingCommand

    /**
     * usePopularity defaults to null, which gives callers a third state besides true and false by
     * leaving the argument out.
     */
    data class SearchProducts(
        val query: FilterQuery,
        val searchQuery: String,
        val usePopularity: Boolean? = null,
    ) : ProductListingCommand

    /**
     * Carries exactly the same fields as SearchProducts, so only the chosen subtype tells the two
     * requests apart.
     */
    data class SearchProductsWithSubCategories(
        val query: FilterQuery,
        val searchQuery: String,
        val usePopularity: Boolean? = null,
    ) : ProductListingCommand

    /**
     * UpdateFilters, ClearFilters and SubscribeToProductsFilters all take a filtersKey string.
     */
    data class UpdateFilters(
        val filtersKey: String,
        val filters: SelectedFilter,
    ) : ProductListingCommand

    data class ClearFilters(val filtersKey: String) : ProductListingCommand

    /**
     * Address updates have a matching unsubscribe command, but basket updates have none in this
     * set.
     */
    data object SubscribeToAddressUpdates : ProductListingCommand

    data object UnSubscribeFromAddressUpdates : ProductListingCommand

    data object SubscribeToBasketUpdates : ProductListingCommand

    data class GetCategoryRecommendations(
        val storeId: Int,
        val categoryLevels: List<String>,
    ) : ProductListingCommand

    data class GetCategoryRecommendationProducts(
        val storeId: Int,
        val articles: List<Int>,
    ) : ProductListingCommand

    data object FetchLabels2in1Url : ProductListingCommand

    data class GetHRUFilter(
        val data: HRUData,
        val shopId: Int,
    ) : ProductListingCommand

    data class MatchBannerInfo(val slug: String) : ProductListingCommand

    data class GetRetailRocketProducts(
        val storeId: Int,
        val placementConfig: RetailRocketRequest,
        val placement: RetailRocketPlacement,
    ) : ProductListingCommand

    /**
     * Takes the same storeId, placementConfig and placement as GetRetailRocketProducts and adds
     * the banner type.
     */
    data class GetRetailRocketBanners(
        val storeId: Int,
        val placementConfig: RetailRocketRequest,
        val placement: RetailRocketPlacement,
        val type: ProductListingRRBannerType
    ) : ProductListingCommand

    data class GetSpecialPriceBanner(val storeId: Int) : ProductListingCommand

    data class SendSpecialPriceBannerViewEvent(val bannerId: String) : ProductListingCommand

    data object GetSearchPopularityFlagAbVariant : ProductListingCommand

    data object DisableOrderTopUp : ProductListingCommand

    data class HandleDeepLink(val url: String, val saveState: Boolean): ProductListingCommand

    data class SubscribeToProductsFilters(
        val filtersKey: String,
        val predefinedFilter: SelectedFilter,
    ): ProductListingCommand
}
