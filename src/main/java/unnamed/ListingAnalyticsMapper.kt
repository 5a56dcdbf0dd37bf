/*
 * Derives analytics screen descriptors and Retail Rocket banner data from a products-listing
 * state. The companion functions take everything they need as parameters, so they can be called
 * without an instance. buildAnalyticsEvent sorts the listing type, source and matched banner into
 * alias, title and parent fields. resolvePlacement finds which banner map holds a banner id, and
 * resolveBannerContent uses that placement to choose the map it reads content from. The
 * constructor only stores its collaborators, next to a mutable set of tracked items and a loading
 * flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics
import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.model.placementOf
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement

import java.util.LinkedHashSet

class ListingAnalyticsMapper(
    val listingRepository: CardHolderTracker,
    val promoBanner: ProductAnalyticsHelper,
    val analyticsTracker: BannerAnalytics,
    val gravityInteractor: GravityInteractor,
    val configProvider: ProductAnalyticsTracker,
    val searchRepository: UserProfileUseCase,
    val retailRocketInteractor: PlacementSubscriptionManager
) {
    /**
     * Insertion-ordered, so iteration follows the order items were added and each item is kept
     * once.
     */
    val trackedItems = LinkedHashSet<Any>()
    var isLoading = false

    companion object{
        fun buildAnalyticsEvent(state: ProductsListingState): AddToCartTrigger{
            val categoryInfo = state.categoryInfo
            val source = state.source
            val listingType = state.listingType

            val defaultEmpty = ""

            // May be null, and every use below then falls back to an empty string.
            val category = categoryInfo.getSuccessValue()

            // A null query becomes an empty string; otherwise it is lowercased before use in
            // titles and aliases.
            val query = state.lastSearchQuery
                ?.lowercase()
                .orEmpty()

            // Empty when no category is available. isLinkType decides whether the alias below is
            // Virtual or Category.
            val categoryType = category?.categoryType.orEmpty()
            val isVirtual = CategoryTypes.isLinkType(categoryType)

            val bannerInfo = state.matchedBannerInfo

            val isSearch = listingType is ListingType.Search

            // Search and previously purchased listings are matched first. Any other listing type,
            // Brand included, is labelled Virtual or Category from the category type.
            val screenAlias = when {
                isSearch -> "Search"
                listingType is ListingType.PreviouslyPurchased -> "PurchasedItems"
                else -> when (isVirtual) {
                    true -> "Virtual"
                    else -> "Category"
                }
            }
            // Listing types other than Search, Category, Brand and PreviouslyPurchased throw
            // NoWhenBranchMatchedException, here and in the extended title.
            val screenTitle = when {
                isSearch -> query
                listingType is ListingType.Category -> category?.name ?: defaultEmpty
                listingType is ListingType.Brand -> defaultEmpty
                listingType is ListingType.PreviouslyPurchased -> defaultEmpty
                else -> throw NoWhenBranchMatchedException()
            }
            val screenTitleExtended = when {
                isSearch -> query
                listingType is ListingType.Category -> {
                    "${category?.let { it.items.size }.toStringOrNull()}_${category?.name ?: defaultEmpty}"
                }
                listingType is ListingType.Brand -> defaultEmpty
                listingType is ListingType.PreviouslyPurchased -> defaultEmpty
                else -> throw NoWhenBranchMatchedException()
            }
            // Branch order matters. A source type that is null or empty yields Banners when a
            // banner matched. A non-null type, even an empty one, is used as is when no banner
            // matched. Search and Catalog apply only when the source type is null and no banner
            // matched.
            val screenParentTitle = when {
                listingType is ListingType.PreviouslyPurchased -> "PurchasedItems"
                (source?.functionalType.orEmpty() == defaultEmpty && bannerInfo != null) -> "Banners"
                source?.functionalType != null -> source.functionalType
                isSearch -> "Search"
                listingType is ListingType.Category -> "Catalog"
                else -> defaultEmpty
            }
            val screenParentAlias = when {
                // Follows the same order as the parent title: the tab name for purchased items,
                // then Promo_ plus the banner name, the source's functional name, Category_ plus
                // the query for search, or the count_name form for categories.
                listingType is ListingType.PreviouslyPurchased -> state.tabName.value
                (source?.functionalName.orEmpty() == defaultEmpty && bannerInfo != null) -> "Promo_${bannerInfo.name}"
                source?.functionalName != null -> source.functionalName
                isSearch -> "Category_$query"
                listingType is ListingType.Category -> "${category?.let { it.items.size }.toStringOrNull()}_${category?.name ?: defaultEmpty}"
                else -> defaultEmpty
            }
            // Arguments are positional: alias, extended title, alias again, short title, parent
            // title, parent alias.
            return AddToCartTrigger(
                screenAlias,
                screenTitleExtended,
                // empty for previously purchased listings
                if (listingType is ListingType.PreviouslyPurchased) defaultEmpty else screenAlias,
                screenTitle,
                screenParentTitle,
                screenParentAlias
            )
        }

        fun resolvePlacement(state: ProductsListingState, banner: BannerItem): RetailRocketPlacement? {
            // A placement stored on the banner wins over any lookup.
            banner.retailRocketPlacement?.let { return it }
            val id = banner.id.toString()
            val listingCards = state.retailRocketListingBanners.getValueOrNull()?.contentInfo.orEmpty()
            val topCards = state.retailRocketTopBanners.getValueOrNull()?.contentInfo.orEmpty()
            // Top banners are checked first, so an id present in both maps resolves to
            // CategoryListingBanners. An id found only in listing banners takes the placement for
            // the current listing type.
            return when {
                topCards[id] != null -> RetailRocketPlacement.CategoryListingBanners
                listingCards[id] != null -> state.listingType.placementOf()
                else -> null
            }
        }

        fun resolveBannerContent(state: ProductsListingState, banner: BannerItem): String? {
            val id = banner.id.toString()
            // A null placement, or one not listed below, falls through to the merged lookup.
            return when (banner.retailRocketPlacement ?: resolvePlacement(state, banner)) {
                RetailRocketPlacement.CategoryListingBanners ->
                    state.retailRocketTopBanners.getValueOrNull()?.contentInfo?.get(id)

                RetailRocketPlacement.ProductsListingCategoryBanners,
                RetailRocketPlacement.ProductsListingSearchBanners ->
                    state.retailRocketListingBanners.getValueOrNull()?.contentInfo?.get(id)

                else -> state.retailRocketListingBanners.getValueOrNull()?.contentInfo.orEmpty().let {
                    // Map plus lets the right-hand side win, so for an id in both maps the listing
                    // content is returned.
                    state.retailRocketTopBanners.getValueOrNull()?.contentInfo.orEmpty() + it
                }[id]
            }
        }

        fun defaultPlacement(state: ProductsListingState): RetailRocketPlacement? {
            return when {
                // A non-virtual category takes precedence over a search query. A blank query and
                // every other case give no placement.
                state.categoryProducts.getSuccessValue()?.categoryType == CategoryTypes.NON_VIRTUAL_CATEGORY.value ->
                    RetailRocketPlacement.ProductsListingCategory

                state.lastSearchQuery.orEmpty().isNotBlank() ->
                    RetailRocketPlacement.ProductsListingSearch

                else -> null
            }
        }
    }


}
