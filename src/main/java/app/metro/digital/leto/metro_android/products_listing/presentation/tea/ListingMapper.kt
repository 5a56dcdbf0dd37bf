/*
 * Turns the products listing state into what the listing screen issues next: the filter query for
 * products, category and search loads, recommendation products and banner requests, a
 * special-price banner request and an empty-category error effect. Each builder is a static
 * function in the companion that reads ProductsListingState and returns a command, a command list,
 * an effect, or null or an empty list when nothing should be issued. The shop id comes from the
 * state's address through IntegerResultMapper. The recommendation and banner builders fall back to
 * a separately resolved address and prefer that resolved id as the store id. buildEmptyFilterState
 * resets the state first and then derives reload commands from it, so those commands see the
 * cleared filter and zero offset.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_api.type.CategoriesTreeSort
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingTypeMapper
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.banners.ProductListingRRBannerType
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import unnamed.AddressState
import unnamed.CategoryProducts
import unnamed.FilterQuery
import unnamed.BannerRouterFactory
import com.metro.tea.core.reducer.StateUpdate
import unnamed.ProductsListingState
import unnamed.Resource
import unnamed.RetailRocketRequest
import unnamed.SubCategory
import unnamed.IntegerResultMapper
import unnamed.Resource2

/**
 * Builds product listing commands, effects and state updates from [ProductsListingState];
 * [bannerRouter] tells where a tapped banner of the listing leads.
 */
internal class ListingMapper(val bannerRouter: BannerRouterFactory) {

    /**
     * All builders read only their arguments, so callers use them without a ListingMapper
     * instance.
     */
    companion object {

        // ── Filter query ──────────────────────────────────────────────────────────

        @JvmStatic
        fun buildRequest(state: ProductsListingState, shopId: Int): FilterQuery {
            // The caller supplies an already resolved shop id. Every other field is derived from
            // the state's selected filter, paging offset and listing type.
            val filterShopId = shopId
            val selectedFilter = state.selectedFilter
            val listingOfferFilters = ProductListingFilters.buildListingFilters(state.listingType, selectedFilter)
            val attributeFilters = ProductListingFilters.buildAttributeFilters(selectedFilter)

            // Previously purchased listings pass true to getSortOrDefault and also set
            // isPreviouslyPurchased, so both fields follow the listing type together.
            val alwaysSort = state.listingType is ListingType.PreviouslyPurchased
            // Only Brand listings carry a priority id, and a non-numeric one becomes null here.
            // For example "12" gives 12 and "abc" gives null, while sort still receives the raw
            // string.
            val sortByIntId = (state.listingType as? ListingType.Brand)?.categoryPriorityId?.toIntOrNull()

            // from is the paging offset, so an offset of 0 asks for the first page.
            return FilterQuery(
                shopId = filterShopId,
                from = state.offset,
                fieldFilters = listingOfferFilters,
                attributeFilters = attributeFilters,
                eshopAvailability = selectedFilter.isEshop,
                gurman = selectedFilter.isGurman,
                inStock = state.inStock,
                sort = selectedFilter.getSortOrDefault(alwaysSort, categoryPriorityId = (state.listingType as? ListingType.Brand)?.categoryPriorityId),
                isPromo = selectedFilter.isPromo,
                priceLevels = selectedFilter.isPriceLevels,
                isPreviouslyPurchased = alwaysSort,
                brand = (state.listingType as? ListingType.Brand)?.brandSlug,
                categoryPriorityId = sortByIntId,
                categorySort = if (state.listingType is ListingType.Search) {
                    // Search listings order the category tree by relevance, and every other
                    // listing type uses tree order.
                    CategoriesTreeSort.relevance
                } else {
                    CategoriesTreeSort.tree
                },
            )
        }

        // ── Sub-categories ────────────────────────────────────────────────────────

        // Prepends an "all" entry to the children of the category matching [slug].
        @JvmStatic
        fun buildSubCategories(category: SubCategory, slug: String): Resource2.Data<List<SubCategory>>? {
            // Returns null when the slug does not match or the category has no children, so a leaf
            // category yields no sub-category list.
            if (category.slug == slug && category.children.isNotEmpty()) {
                val list = ArrayList<SubCategory>()
                // The prepended entry has an empty first argument, the category's own slug as its
                // third argument and no children, so picking it points back at the parent
                // category.
                list.add(SubCategory("", "\u0412\u0441\u0435", slug, emptyList()))
                list.addAll(category.children)
                return Resource2.Data(list)
            }
            return null
        }

        // ── Command list constructors ─────────────────────────────────────────────

        @JvmStatic
        fun createListingItems(
            state: ProductsListingState,
            shopId: Int,
        ): ArrayList<ProductListingCommand> = ArrayList<ProductListingCommand>().apply {
            // The listing type decides which loads start. Category listings add a lookup plus
            // either an HRU filter or a products request, and the other types add one search.
            when (val listingType = state.listingType) {
                is ListingType.Category -> {
                    // A selected sub-category overrides the slug only for the category lookup. The
                    // products request below still uses listingType.slug.
                    val categorySlug = state.selectedSubCategorySlug ?: listingType.slug
                    add(ProductListingCommand.GetCategoryBySlug(
                        shopId = shopId,
                        slug = categorySlug,
                        inStock = state.inStock,
                    ))
                    val hruData = listingType.hruData
                    // When hruData is present, the HRU filter command replaces the products
                    // request, so no GetCategoryProducts is added in that case.
                    if (hruData != null) {
                        add(ProductListingCommand.GetHRUFilter(
                            data = hruData,
                            shopId = shopId,
                        ))
                    } else {
                        add(ProductListingCommand.GetCategoryProducts(
                            query = buildRequest(state, shopId),
                            slug = listingType.slug,
                        ))
                    }
                }
                is ListingType.Brand,
                is ListingType.PreviouslyPurchased,
                is ListingType.Search,
                -> {
                    // Brand, previously purchased and search listings share one search command
                    // that also fetches sub-categories. A missing search query is sent as an empty
                    // string.
                    add(ProductListingCommand.SearchProductsWithSubCategories(
                        query = buildRequest(state, shopId),
                        searchQuery = state.lastSearchQuery ?: "",
                        usePopularity = state.getSearchFlag(),
                    ))
                }
            }
        }

        @JvmStatic
        fun createSummaryItems(state: ProductsListingState): List<ProductListingCommand> {
            // Without a shop id from the state's address this returns an empty list and nothing
            // reloads. Unlike createListingItems, it never adds the category lookup or the HRU
            // filter.
            val shopId = state.address?.let(IntegerResultMapper::toInteger) ?: return emptyList()
            return buildList {
                when (val listingType = state.listingType) {
                    is ListingType.Category -> {
                        add(ProductListingCommand.GetCategoryProducts(
                            query = buildRequest(state, shopId),
                            slug = listingType.slug,
                        ))
                    }
                    is ListingType.Brand,
                    is ListingType.PreviouslyPurchased,
                    is ListingType.Search,
                    -> {
                        val searchTerm = state.lastSearchQuery ?: ""
                        // An offset above 0 means a further page, so only products are searched.
                        // At offset 0 sub-categories are requested along with them.
                        if (state.offset > 0) {
                            add(ProductListingCommand.SearchProducts(
                                query = buildRequest(state, shopId),
                                searchQuery = searchTerm,
                                usePopularity = state.getSearchFlag(),
                            ))
                        } else {
                            add(ProductListingCommand.SearchProductsWithSubCategories(
                                query = buildRequest(state, shopId),
                                searchQuery = searchTerm,
                                usePopularity = state.getSearchFlag(),
                            ))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun createRetailRocketItem(
            state: ProductsListingState,
            resolvedCategoryProducts: Resource2<CategoryProducts>?,
            resolvedHmAddress: AddressState?,
        ): ProductListingCommand.GetRetailRocketProducts? {
            // Any selected filter suppresses recommendation products.
            if (state.selectedFilter.isAnySelected) return null
            // The state's address is tried first, then the resolved address. If neither yields an
            // id, no command is built.
            val shopId = state.address?.let(IntegerResultMapper::toInteger)
                ?: resolvedHmAddress?.let(IntegerResultMapper::toInteger)
                ?: return null
            // hmShopId comes only from the resolved address and is null when that address is
            // absent or gives no id.
            val hmShopId = resolvedHmAddress?.let(IntegerResultMapper::toInteger)
            val categoryProductsSuccess = resolvedCategoryProducts?.dataOrNull()

            val products = state.retailRocketAds

            // An Idle ads state means the ads have not been requested yet.
            val hasLoadingAds = products is Resource.Idle
            // For example, a state shop of 10 and a resolved shop of 20 give true. If the state
            // has no address, shopId falls back to the resolved id, so both match and the result
            // is false.
            val addressChanged = hmShopId != null && shopId != hmShopId
            val request = RetailRocketRequest(
                categoryPath = categoryProductsSuccess?.categoryPath,
                productsListingQuery = state.lastSearchQuery,
            )

            // A non-virtual category wins over search. With neither such a category nor a
            // non-blank query, the placement is null and no command follows.
            val retailRocketPlacement = when {
                categoryProductsSuccess?.categoryType == CategoryTypes.NON_VIRTUAL_CATEGORY.value -> RetailRocketPlacement.ProductsListingCategory
                request.productsListingQuery.orEmpty().isNotBlank() -> RetailRocketPlacement.ProductsListingSearch
                else -> null
            }

            // A request needs both a placement and a reason to refetch: ads still idle or a
            // changed address. The store id prefers the resolved address.
            return if (retailRocketPlacement != null && (hasLoadingAds || addressChanged)) {
                ProductListingCommand.GetRetailRocketProducts(
                    storeId = hmShopId ?: shopId,
                    placementConfig = request,
                    placement = retailRocketPlacement,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun createListingBanner(
            state: ProductsListingState,
            resolvedCategoryProducts: Resource2<CategoryProducts>?,
            resolvedHmAddress: AddressState?,
        ): ProductListingCommand.GetRetailRocketBanners? {
            val searchQuery = state.lastSearchQuery
            // Same gate as the recommendation products: any selected filter means no listing
            // banners.
            if (state.selectedFilter.isAnySelected) return null

            val shopId = state.address?.let(IntegerResultMapper::toInteger)
                ?: resolvedHmAddress?.let(IntegerResultMapper::toInteger)
                ?: return null

            val hmShopId = resolvedHmAddress?.let(IntegerResultMapper::toInteger)
            val categoryProductsSuccess = resolvedCategoryProducts?.dataOrNull()

            // The elvis return ends the function before the banner state is checked, so without a
            // placement nothing is requested even if the banners are idle.
            val listingBannerPlacement = when {
                categoryProductsSuccess?.categoryType == CategoryTypes.NON_VIRTUAL_CATEGORY.value -> RetailRocketPlacement.ProductsListingCategoryBanners
                searchQuery.orEmpty().isNotBlank() -> RetailRocketPlacement.ProductsListingSearchBanners
                else -> null
            } ?: return null

            val retailRocketBannersState = state.retailRocketListingBanners
            val hasLoadingTextBanners = retailRocketBannersState is Resource.Idle
            val addressChanged = hmShopId != null && shopId != hmShopId
            val request = RetailRocketRequest(
                categoryPath = categoryProductsSuccess?.categoryPath,
                productsListingQuery = searchQuery,
            )

            // Listing banners refetch only while idle or after an address change. The type LISTING
            // separates them from the top banners built below.
            return if (hasLoadingTextBanners || addressChanged) {
                ProductListingCommand.GetRetailRocketBanners(
                    storeId = hmShopId ?: shopId,
                    placementConfig = request,
                    placement = listingBannerPlacement,
                    type = ProductListingRRBannerType.LISTING,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun createTopBanner(
            state: ProductsListingState,
            resolvedCategoryProducts: Resource2<CategoryProducts>?,
            resolvedHmAddress: AddressState?,
        ): ProductListingCommand.GetRetailRocketBanners? {
            // Top banners are only for category listings.
            if (state.listingType !is ListingType.Category) return null
            // The filter must equal SelectedFilter.emptyFilter, a direct comparison rather than
            // the isAnySelected check used by the other banner builders.
            if (state.selectedFilter != SelectedFilter.emptyFilter) return null

            val shopId = state.address?.let(IntegerResultMapper::toInteger)
                ?: resolvedHmAddress?.let(IntegerResultMapper::toInteger)
                ?: return null

            // The category path comes from the resolved category products, so without their data
            // no top banner request is built.
            val shopCategoryProductsSuccess = resolvedCategoryProducts?.dataOrNull() ?: return null
            val categoryPath = shopCategoryProductsSuccess.categoryPath
            val hmShopId = resolvedHmAddress?.let(IntegerResultMapper::toInteger)
            val retailRocketBannersState = state.retailRocketTopBanners
            val hasLoadingTextBanners = retailRocketBannersState is Resource.Idle
            val addressChanged = hmShopId != null && shopId != hmShopId
            val categoryProductsState = state.categoryProducts
            // This is true only when the state already holds loaded category products whose path
            // differs from the resolved one. Loading or error states give false.
            val categoryPathChanged = categoryProductsState is Resource2.Data &&
                categoryProductsState.data.categoryPath != categoryPath

            return if (hasLoadingTextBanners || addressChanged || categoryPathChanged) {
                // The request carries only the category path and no search query, with placement
                // CategoryListingBanners and type TOP.
                ProductListingCommand.GetRetailRocketBanners(
                    storeId = hmShopId ?: shopId,
                    placementConfig = RetailRocketRequest(
                        categoryPath = categoryPath,
                        productsListingQuery = null,
                    ),
                    placement = RetailRocketPlacement.CategoryListingBanners,
                    type = ProductListingRRBannerType.TOP,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun createFilterHintItem(
            state: ProductsListingState,
            isProductDetailsScreenOpened: Boolean,
            categoryType: String?,
        ): ProductListingCommand.GetSpecialPriceBanner? {
            // The list holds at most one command, and firstOrNull turns it into the command or
            // null.
            return buildList {
                // Category listings qualify unless their type is a link, search always qualifies,
                // and brand and previously purchased listings never do.
                val canAskAddress = when (state.listingType) {
                    is ListingType.Category ->
                        categoryType != CategoryTypes.LINK.value
                    is ListingType.Search ->
                        true
                    is ListingType.Brand,
                    is ListingType.PreviouslyPurchased -> false
                }
                // The banner is requested once: only on the first page, when no next page is
                // loading, when no banner is held yet and when the flag passed in is true.
                val shouldCallGetSpecialPriceBanner = isProductDetailsScreenOpened &&
                    canAskAddress &&
                    state.offset == 0 &&
                    !state.isNewPageLoading &&
                    state.specialPriceBanner == null
                if (shouldCallGetSpecialPriceBanner) {
                    // A missing address or one with no integer id yields no command even when
                    // every condition holds.
                    state.address?.let(IntegerResultMapper::toInteger)?.let {
                        add(ProductListingCommand.GetSpecialPriceBanner(it))
                    }
                }
            }.firstOrNull()
        }

        @JvmStatic
        fun resolveEmptyState(
            state: ProductsListingState,
            categoryType: String?,
            filteredCategoryProductsResult: Resource2<CategoryProducts>,
        ): ListingEffect.ShowErrorNotAvailableCategory? {
            val isLink = categoryType == CategoryTypes.LINK.value
            val filteredCategoryProducts = filteredCategoryProductsResult.dataOrNull()
            // This is true only when data is present with a total of 0. Loading or error results
            // give null, which is not equal to 0.
            val linkCategory = filteredCategoryProducts?.total == 0
            // The error shows only for a known non-link category type on the first page with zero
            // products, and only when no filter is selected or the listing type maps to a filter.
            return if (
                categoryType != null &&
                !isLink &&
                state.offset == 0 &&
                linkCategory &&
                (
                    !state.selectedFilter.isAnySelected ||
                    ListingTypeMapper.filterOf(state.listingType) != null
                )
            ) {
                ListingEffect.ShowErrorNotAvailableCategory
            } else {
                null
            }
        }

        // ── Result assembly ───────────────────────────────────────────────────────

        @JvmStatic
        fun buildEmptyFilterState(state: ProductsListingState): StateUpdate<ProductsListingState, ListingEffect, ProductListingCommand> {
            // The filter is cleared, both results go back to Loading and the offset returns to 0,
            // so the summary commands request the first unfiltered page.
            val clearedState = state.copy(
                selectedFilter = SelectedFilter.emptyFilter,
                searchResult = Resource2.Loading(),
                categoryProducts = Resource2.Loading(),
                offset = 0,
            )
            // ClearFilters uses the filtersKey of the incoming state and comes after the reload
            // commands. Without a shop id, it is the only command.
            val effects = createSummaryItems(clearedState) + ProductListingCommand.ClearFilters(filtersKey = state.filtersKey)
            return StateUpdate(
                state = clearedState,
                commands = effects,
            )
        }

        @JvmStatic
        fun ProductsListingState.getSearchFlag(): Boolean? {
            // Returns true or null but never false, so usePopularity is either switched on or left
            // unset.
            return if (listingType is ListingType.Search && isUsePopularityAbVariantEnabled.dataOrNull() == true) {
                true
            } else {
                null
            }
        }
    }
}
