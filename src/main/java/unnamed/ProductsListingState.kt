package unnamed

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

/**
 * As a data class, equality compares every field below, and any field can be changed through copy.
 */
internal data class ProductsListingState(
    val listingType: ListingType,
    val source: AnalyticsProductSource?,
    val filtersKey: String,
    val selectedFilter: SelectedFilter,
    val address: AddressState?,
    val categoryInfo: Resource<CategoryInfo>,
    val searchResultWithSubCategories: Resource<SearchResult>,
    val searchResult: Resource<BrandResult>,
    val categoryProducts: Resource<CategoryProducts>,
    val offset: Int,
    val areQuickFiltersExpanded: Boolean,
    val subCategories: Resource<List<SubCategory>>,
    val selectedSubCategorySlug: String?,
    val lastSearchQuery: String?,
    val isDescriptionExpanded: Boolean,
    val isOrderTopUpActive: Boolean,
    val isNewPageLoading: Boolean,
    val basketProductsInfo: Resource<Optional<BasketResponse>>,
    val matchedBannerInfo: BannerAnalytics.BannerInfo?,
    val isScreenActive: Boolean,
    val hasOpenedSearchFromListing: Boolean,
    val areFiltersChanged: Boolean,
    val brandName: String?,
    val inStock: Boolean,
    val tabName: TabName,
    val retailRocketAds: unnamed.Result<List<Product>>,
    val retailRocketListingBanners: unnamed.Result<AdsBanners>,
    val retailRocketTopBanners: unnamed.Result<AdsBanners>,
    val isUsePopularityAbVariantEnabled: Resource<Boolean>,
    val labels2in1Url: String?,
    val hasSpecialPrices: Boolean,
    val specialPriceBanner: Resource<Optional<InfoBanner>>?,
    val categoryRecommendations: Resource<Optional<GravityRecommendation>>,
    val categoryRecommendationProducts: Resource<List<Product>>,
    val isCategoryRecommendationSliderShown: Boolean,
    val shownCategoryRecommendationProductArticles: Set<String>,
)
