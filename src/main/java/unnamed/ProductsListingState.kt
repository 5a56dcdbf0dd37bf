/*
 * Immutable snapshot of a products listing screen. It gathers the listing type, filters and
 * address, the loading resources for category, search, products, basket, banners and
 * recommendations, and flags for UI parts such as expanded filters or description. Because it is a
 * data class, changes are made by copy, and equality compares every property.
 */
package unnamed

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

/**
 * Every property except isReloading and isFilterOpen must be passed at construction, and those two
 * default to false. specialPriceBanner is nullable and also wraps an Optional, so null and an
 * empty Optional are separate cases. shownCategoryRecommendationProductArticles is a Set, so
 * repeated articles are kept once.
 */
internal data class ProductsListingState(
    val listingType: ListingType,
    val source: AnalyticsProductSource?,
    val filtersKey: String,
    val selectedFilter: SelectedFilter,
    val address: AddressState?,
    val categoryInfo: Resource2<CategoryInfo>,
    val searchResultWithSubCategories: Resource2<SearchResult>,
    val searchResult: Resource2<BrandResult>,
    val categoryProducts: Resource2<CategoryProducts>,
    val offset: Int,
    val areQuickFiltersExpanded: Boolean,
    val subCategories: Resource2<List<SubCategory>>,
    val selectedSubCategorySlug: String?,
    val lastSearchQuery: String?,
    val isDescriptionExpanded: Boolean,
    val isOrderTopUpActive: Boolean,
    val isNewPageLoading: Boolean,
    val basketProductsInfo: Resource2<Optional<BasketResponse>>,
    val matchedBannerInfo: BannersAnalyticsInteractor.BannerInfo?,
    val isScreenActive: Boolean,
    val hasOpenedSearchFromListing: Boolean,
    val areFiltersChanged: Boolean,
    val brandName: String?,
    val inStock: Boolean,
    val tabName: TabName,
    val retailRocketAds: Resource<List<Product>>,
    val retailRocketListingBanners: Resource<AdsBanners>,
    val retailRocketTopBanners: Resource<AdsBanners>,
    val isUsePopularityAbVariantEnabled: Resource2<Boolean>,
    val labels2in1Url: String?,
    val hasSpecialPrices: Boolean,
    val specialPriceBanner: Resource2<Optional<InfoBanner2>>?,
    val categoryRecommendations: Resource<Optional<GravityRecommendation>>,
    val categoryRecommendationProducts: Resource2<List<Product>>,
    val isCategoryRecommendationSliderShown: Boolean,
    val shownCategoryRecommendationProductArticles: Set<String>,
    val isReloading: Boolean = false,
    val isFilterOpen: Boolean = false,
)
