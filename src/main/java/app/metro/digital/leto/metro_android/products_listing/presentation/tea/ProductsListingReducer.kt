package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.customview.EmptyContentView
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.products.DynamicProductSettingsType
import app.metro.digital.leto.metro_android.products.QuickFilterType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.banners.ProductListingRRBannerType
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType

import unnamed.AddressInfoUpdated
import unnamed.ApiResult
import unnamed.BasketReducer
import unnamed.CategoryProductsReached
import unnamed.CategoryReached
import unnamed.CategoryRecommendationProductsLoaded
import unnamed.CategoryRecommendationsReached
import unnamed.ClearFiltersEvent
import unnamed.DynamicBannerClicked
import unnamed.Event
import unnamed.ExternalRoute
import unnamed.FilterCategorySelected
import unnamed.FiltersUpdateReceived
import unnamed.HruFilterResultReached
import unnamed.IntegerResultMapper
import unnamed.Labels2in1UrlLoaded
import unnamed.LoadMoreEvent
import unnamed.LoadableContent
import unnamed.OnBackClicked
import unnamed.OnBarcodeScannerClicked
import unnamed.OnDisableOrderTopUpClicked
import unnamed.OnFiltersClicked
import unnamed.OnLinkClicked
import unnamed.OnMoreInfoClicked
import unnamed.OnNotifyArrivalClicked
import unnamed.OnNotifyArrivalWidgetClicked
import unnamed.OnProductClicked
import unnamed.OnProductSliderVisibilityChanged
import unnamed.OnRknInfoClicked
import unnamed.OnTempProductCountUpdated
import unnamed.OpenSearchRequested
import unnamed.OrderTopUpStatusChanged
import unnamed.ProductAddToBasketEvent
import unnamed.ProductDetailsEvent
import unnamed.ProductFavoriteEvent
import unnamed.ProductFilterEvent
import unnamed.ProductSliderDetailsClicked
import unnamed.ProductSliderEvent
import unnamed.ProductsListingRefreshed
import unnamed.ProductsListingState
import unnamed.ProductsRefreshed
import unnamed.ProductsSliderEvent
import unnamed.ProductsVisibilityEvent
import unnamed.QuickFilterClicked
import unnamed.QuickFilterHelper
import unnamed.RecommendedProductVisibilityChanged
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.RetailRocketBanners
import unnamed.RetailRocketBannersReached
import unnamed.RetailRocketMetaInfoReceived
import unnamed.RetailRocketProductsReached
import unnamed.ScreenVisibilityChanged
import unnamed.SearchChangedEvent
import unnamed.SearchPopularityFlagAbVariantReached
import unnamed.SearchProductsReached
import unnamed.SearchProductsWithSubCategoriesReached
import unnamed.SortChangedEvent
import unnamed.SpecialPriceBannerReached
import unnamed.SubCategory
import unnamed.TempProductCountEvent
import unnamed.ToggleFilterEvent
import unnamed.flattenCategories
import unnamed.getNullableData
import unnamed.orZero
import unnamed.peekNullableData
import unnamed.toErrorMessageId

import www.metro.com.R

/**
 * Turns each event into a new state, one-shot effects and view commands. Loading is asked for
 * through commands.
 */
internal class ProductsListingReducer(
    val listingHelper: ListingMapper,
    val quickFilterHelper: QuickFilterHelper,
    val productCountMapper: BasketReducer,
) : Reducer<ProductsListingState, Event, ProductListingCommand, ListingEffect> {

    override fun reduce(
        listingState: ProductsListingState,
        event: Event
    ): StateUpdate<ProductsListingState, ListingEffect, ProductListingCommand> {
        return when (event) {
            is ScreenVisibilityChanged -> {
                val state = listingState.copy(isScreenVisible = event.isVisible)
                val commands = buildList<ProductListingCommand> {
                    // Becoming visible subscribes to address and basket updates. Becoming hidden
                    // sends only the address unsubscribe.
                    if (event.isVisible) {
                        add(ProductListingCommand.SubscribeToAddressUpdates)
                        add(ProductListingCommand.SubscribeToBasketUpdates)
                    } else {
                        add(ProductListingCommand.UnSubscribeFromAddressUpdates)
                    }
                }
                StateUpdate(
                    state = state,
                    commands = commands
                )
            }

            is OnNotifyArrivalWidgetClicked -> {
                // This differs from OnNotifyArrivalClicked only by the third argument, true here.
                StateUpdate(
                    effects = listOf(
                        ListingEffect.ShowNotifyArrivalDialog(
                            event.productViewItem.getModel().recomToken,
                            event.productViewItem.getModel().id,
                            true,
                        )
                    )
                )
            }

            is OnNotifyArrivalClicked -> {
                StateUpdate(
                    effects = listOf(
                        ListingEffect.ShowNotifyArrivalDialog(
                            event.productViewItem.getModel().recomToken,
                            event.productViewItem.getModel().id,
                            false,
                        )
                    )
                )
            }

            is LoadMoreEvent -> {
                // Example: offset 40 with 55 items gives nextOffset 60. That is above 55, so
                // nothing more is requested.
                val nextOffset = listingState.offset + 20
                // The total comes from the category result for categories and from searchResult
                // for the other types. While it is unknown, the event is ignored.
                val itemsCount = when (listingState.adsAndBannersType) {
                    is ListingType.Category -> listingState.categoryProductsResult.getNullableData()?.productsCount
                    is ListingType.Search, is ListingType.PreviouslyPurchased, is ListingType.Brand ->
                        listingState.searchResult.getNullableData()?.productCount
                } ?: return StateUpdate()
                // isLoadingMore blocks a second request while a page is in flight. It is raised by
                // the Loading branches of CategoryProductsReached and SearchProductsReached.
                return if (!listingState.isLoadingMore && nextOffset <= itemsCount) {
                    val state = listingState.copy(offset = nextOffset)
                    StateUpdate(
                        state = state,
                        commands = listingHelper.getSearchProductsCommand(state),
                    )
                } else {
                    StateUpdate()
                }
            }

            is OnBarcodeScannerClicked -> {
                StateUpdate(effects = listOf(ListingEffect.OpenBarcodeScanner))
            }

            is ToggleFilterEvent -> {
                val filterOpen = !listingState.isFilterOpen
                StateUpdate(
                    state = listingState.copy(isFilterOpen = filterOpen)
                )
            }

            is DynamicBannerClicked -> {
                val dynamicBanner = event.dynamicBanner

                // Only service routes and deeplink routes lead anywhere. Any other destination is
                // ignored.
                when (val destination =
                    listingHelper.bannerRouter.mapDynamicBannerToDestination(
                        dynamicBanner.deepLink,
                        dynamicBanner.webLink,
                        dynamicBanner.type
                    )) {
                    is ExternalRoute.ServiceRoute -> {
                        StateUpdate(
                            effects = listOf(
                                ListingEffect.OpenBannerDestination(destination)
                            )
                        )
                    }

                    is ExternalRoute.HandleAsDeeplinkRoute -> {
                        StateUpdate(
                            commands = listOf(
                                ProductListingCommand.HandleDeepLink(
                                    destination.deeplink,
                                    false
                                )
                            )
                        )
                    }

                    else -> {
                        StateUpdate()
                    }
                }
            }

            is ProductsListingRefreshed -> {
                StateUpdate()
            }

            is OpenSearchRequested -> {
                val categoryType = listingState.rScreenCategory.getNullableData()?.parentType
                val isLinkType = CategoryTypes.isLinkType(categoryType ?: "")
                // Link-type categories and brands are both reported as VirtualCategory. Previously
                // purchased is reported as Search.
                val searchSource =
                    when (listingState.adsAndBannersType) {
                        is ListingType.Category -> if (isLinkType) {
                            SearchSource.VirtualCategory
                        } else {
                            SearchSource.Category
                        }

                        is ListingType.Brand -> SearchSource.VirtualCategory
                        is ListingType.Search -> SearchSource.Search
                        is ListingType.PreviouslyPurchased -> SearchSource.Search
                    }
                // The flag is cleared before search opens, so a later NavigateUp from
                // OnBackClicked receives false.
                val state = listingState.copy(
                    navigateUpFlag = false
                )
                return StateUpdate(
                    state = state,
                    effects = listOf(
                        ListingEffect.OpenSearchSuggestions(
                            event.currentQuery,
                            searchSource
                        )
                    ),
                )
            }

            is OnFiltersClicked -> {
                // Without event params the functional type is null.
                val functionalType = listingState.eventParams?.functionalType
                StateUpdate(
                    effects = listOf(
                        ListingEffect.OpenFilters(
                            listingState.adsAndBannersType,
                            listingState.categoryId,
                            functionalType
                        )
                    )
                )
            }

            is FilterCategorySelected -> {
                val categoryParam = event.slug
                // Blank slugs and "0" are ignored.
                if (categoryParam.isBlank() || categoryParam == "0") {
                    return StateUpdate()
                }

                val lastSelectedParam = listingState.selectedParent
                // Choosing the parent that is already selected does not reload.
                if (lastSelectedParam == categoryParam) {
                    return StateUpdate()
                }

                val deliveryAddressId = listingState.deliveryAddressId
                // Without a parseable delivery address id the event is dropped and the state is
                // unchanged.
                if (deliveryAddressId != null) {
                    val addressId = IntegerResultMapper.toInteger(deliveryAddressId)
                    if (addressId != null) {
                        val listingType = listingState.adsAndBannersType
                        val categoryName = listingState.categoryName
                        // The "search" slug is the entry that
                        // SearchProductsWithSubCategoriesReached puts first. Picking it with a
                        // known category name switches to a search for that name.
                        val newListingType = if (categoryParam == "search" && categoryName != null) {
                            ListingType.Search(categoryName)
                        } else {
                            // The subcategory id is looked up by slug in the loaded list. When
                            // none matches, non-category listings keep their current type
                            // unchanged.
                            val subCategoryId = listingState.subCategoriesResult.getNullableData()
                                ?.firstOrNull { it.slug == event.slug }
                                ?.id
                            // A category is rebuilt from the slug alone. Its link flag and path
                            // are refilled later by CategoryReached and CategoryProductsReached.
                            when (listingType) {
                                is ListingType.Category -> ListingType.Category(event.slug)
                                is ListingType.Search -> if (subCategoryId != null) {
                                    listingType.copy(categoryId = subCategoryId)
                                } else {
                                    listingType
                                }

                                is ListingType.PreviouslyPurchased -> if (subCategoryId != null) {
                                    listingType.copy(subCategoryId)
                                } else {
                                    listingType
                                }

                                is ListingType.Brand -> if (subCategoryId != null) {
                                    listingType.copy(categoryId = subCategoryId)
                                } else {
                                    listingType
                                }
                            }
                        }

                        // This check uses the previous listing type: only a search carries its
                        // filter over.
                        var filter = listingState.selectedFilter
                        if (listingType !is ListingType.Search) {
                            filter = SelectedFilter.emptyFilter
                        }

                        // Every result drops back to Loading with offset 0, and recommendation
                        // tracking is reset, so the new listing starts from its first page.
                        val newState = listingState.copy(
                            adsAndBannersType = newListingType,
                            selectedFilter = filter,
                            rScreenCategory = ApiResult.Loading(0),
                            searchResult = ApiResult.Loading(0),
                            searchPageResult = ApiResult.Loading(0),
                            categoryProductsResult = ApiResult.Loading(0),
                            offset = 0,
                            selectedParent = event.slug,
                            categoryRecommendationResult = ApiResult.Loading(0),
                            categoryRecomProductsResult = ApiResult.Loading(0),
                            isCategoryRecommendationRRLoaded = false,
                            categoryRecommendationRRVisibility = emptySet()
                        )

                        val commands = buildList<ProductListingCommand> {
                            addAll(listingHelper.getListingCommands(newState, addressId))
                            // This check uses the new listing type. ClearFilters carries the
                            // previous categoryId.
                            if (newListingType !is ListingType.Search) {
                                add(ProductListingCommand.ClearFilters(listingState.categoryId))
                            }
                        }
                        return StateUpdate(
                            state = newState,
                            commands = commands
                        )
                    }
                }
                StateUpdate()
            }

            is ClearFiltersEvent -> {
                listingHelper.prepareClearFiltersState(listingState)
            }

            is QuickFilterClicked -> {
                val slug = event.slug
                when (event.quickFilterType) {
                    QuickFilterType.QUICK_FILTER -> {
                        var selectedFilter = listingState.selectedFilter
                        val commands = mutableListOf<ProductListingCommand>()
                        // Filters are only rebuilt once the category has loaded. The state below
                        // is still marked as reloading either way.
                        if (listingState.rScreenCategory is ApiResult.Success) {
                            val category = listingState.rScreenCategory.getNullableData()
                            if (category != null) {
                                val dynamicCategories = category.dynamicCategories
                                val clickedCategory = dynamicCategories.firstOrNull { it.id == slug }
                                // These are the quick filters whose settings match the current
                                // selected filter.
                                val appliedCategories = dynamicCategories.filter {
                                    quickFilterHelper.quickFilterMatcher.isApplied(it, selectedFilter)
                                }
                                var minPrice: Double? = null
                                var maxPrice: Double? = null
                                val selectedAttributes = LinkedHashMap<Int, List<String>>()
                                val settingAttributes = LinkedHashMap<Int, List<String>>()
                                var isPromo: Boolean? = null
                                clickedCategory?.dynamicProductSettings?.forEach { setting ->
                                    when (setting.type) {
                                        DynamicProductSettingsType.PROMO.value -> isPromo = true
                                        // Non-positive bounds count as absent. Example: min 0.0
                                        // and max 500.0 give RangeFilter(null, 500.0). With
                                        // several PRICE settings, the last one wins.
                                        DynamicProductSettingsType.PRICE.value -> {
                                            minPrice = setting.minValue.takeIf { it > 0.0 }
                                            maxPrice = setting.maxValue.takeIf { it > 0.0 }
                                        }

                                        DynamicProductSettingsType.CHARACTERISTIC.value -> {
                                            settingAttributes[setting.attributeId] = setting.slugs
                                            val selectedSlugs = selectedFilter.attributes[setting.attributeId]
                                            if (selectedSlugs != null && selectedSlugs.containsAll(setting.slugs)) {
                                                selectedAttributes[setting.attributeId] = setting.slugs
                                            }
                                        }
                                    }
                                }

                                // A click counts as a deselect only when the clicked quick filter
                                // already matches the selected filter.
                                val isCategorySelected = appliedCategories.firstOrNull { it.id == slug } != null
                                val hasOtherCategoryApplied = appliedCategories.isNotEmpty() && !isCategorySelected
                                val hasFilterWithoutCategory =
                                    appliedCategories.isEmpty() && selectedFilter != SelectedFilter.emptyFilter
                                // If another quick filter is applied, or filters were set with no
                                // quick filter matching, the filter is reset first. Only the
                                // clicked quick filter's settings then apply.
                                if (hasOtherCategoryApplied || hasFilterWithoutCategory) {
                                    selectedFilter = SelectedFilter.emptyFilter
                                }

                                selectedFilter = if (isCategorySelected) {
                                    // Clicking an applied quick filter removes its settings from the filter
                                    val isPromoSelected = if (isPromo == null) selectedFilter.isPromo else false
                                    val priceRange =
                                        if (minPrice == null && maxPrice == null) selectedFilter.priceRange else null
                                    val attributes = selectedFilter.attributes.toMutableMap()
                                    // The clicked filter's slugs are removed but the attribute key
                                    // stays, possibly with an empty list. Example: {5: [a, b, c]}
                                    // minus [a, b] gives {5: [c]}.
                                    for ((attributeId, slugs) in settingAttributes) {
                                        val currentSlugs = attributes[attributeId] ?: emptyList()
                                        val updatedSlugs = currentSlugs.toMutableSet()
                                        updatedSlugs.removeAll(slugs)
                                        attributes[attributeId] = updatedSlugs.toList()
                                    }
                                    selectedFilter.copy(
                                        isPromo = isPromoSelected,
                                        priceRange = priceRange,
                                        attributes = attributes
                                    )
                                } else {
                                    // Applying can only turn promo on; when the clicked filter has
                                    // no promo setting, the current value is kept.
                                    val isPromoSelected = isPromo ?: selectedFilter.isPromo
                                    val priceRange = if (minPrice == null && maxPrice == null) {
                                        selectedFilter.priceRange
                                    } else {
                                        SelectedFilter.RangeFilter(minPrice, maxPrice)
                                    }
                                    val attributes = selectedFilter.attributes.toMutableMap()
                                    // Slugs are merged as a set, so nothing is listed twice.
                                    // Example: {5: [a]} plus [a, b] gives {5: [a, b]}.
                                    for ((attributeId, slugs) in settingAttributes) {
                                        val currentSlugs = attributes[attributeId] ?: emptyList()
                                        val updatedSlugs = currentSlugs.toMutableSet()
                                        updatedSlugs.addAll(slugs)
                                        attributes[attributeId] = updatedSlugs.toList()
                                    }
                                    selectedFilter.copy(
                                        isPromo = isPromoSelected,
                                        priceRange = priceRange,
                                        attributes = attributes
                                    )
                                }
                            }
                            // The new filter leaves only in this command; selectedFilter in the
                            // state is not changed here.
                            commands.add(ProductListingCommand.UpdateFilters(listingState.categoryId, selectedFilter))
                        }
                        // Top banners are emptied at once so stale ones are not shown while the
                        // listing reloads.
                        val state = listingState.copy(
                            isReloading = true,
                            topRetailRocketBanners = LoadableContent.Loaded(
                                RetailRocketBanners(emptyList(), emptyMap())
                            )
                        )
                        StateUpdate(
                            state = state,
                            commands = commands
                        )
                    }

                    QuickFilterType.CLEAR_QUICK_FILTER -> {
                        quickFilterHelper.listingMapper.prepareClearFiltersState(listingState)
                    }

                    QuickFilterType.SHOW_ALL_QUICK_FILTER -> {
                        StateUpdate(
                            state = listingState.copy(isQuickFiltersExpanded = true)
                        )
                    }

                    QuickFilterType.HIDE_ALL_QUICK_FILTER -> {
                        StateUpdate(
                            state = listingState.copy(isQuickFiltersExpanded = false)
                        )
                    }
                }
            }

            is SearchChangedEvent -> {
                StateUpdate()
            }

            is SortChangedEvent -> {
                StateUpdate()
            }

            is OnProductClicked -> {
                val rrInfo = listingState.retailRocketMetaInfo
                val productSlug = event.productItem.getProductSlug()
                val listingType = listingState.adsAndBannersType
                val eventParams = listingState.eventParams
                val isBrand = listingType is ListingType.Brand
                val isPurchased = listingType is ListingType.PreviouslyPurchased
                // The analytics type is chosen in order: purchases, then banners (empty type with
                // retail meta info), then explicit params, then the listing type. A brand with no
                // params gets "".
                val functionalType =
                    if (isPurchased) {
                        "PurchasedItems"
                    } else if (eventParams?.functionalType == "" && rrInfo != null) {
                        "Banners"
                    } else {
                        eventParams?.functionalType
                            ?: if (listingType is ListingType.Search) "Search"
                            else if (listingType is ListingType.Category) "Catalog"
                            else ""
                    }
                val categoryName = listingState.categoryName
                // Example for a category: three flattened categories named Milk give "3_Milk". A
                // search with no category name gives "Category_null".
                val functionalName =
                    if (isPurchased) {
                        listingState.purchaseSource.getSourceFullNameValue()
                    } else if (eventParams?.functionalName == "" && rrInfo != null) {
                        "Promo_${rrInfo.filterName}"
                    } else if (eventParams?.functionalName != null) {
                        eventParams.functionalName
                    } else if (listingType is ListingType.Search) {
                        "Category_${categoryName?.lowercase()}"
                    } else if (listingType is ListingType.Category) {
                        val category = listingState.rScreenCategory.getNullableData()
                        "${category?.flattenCategories()?.size.orZero()}_${category?.name ?: ""}"
                    } else {
                        ""
                    }

                return StateUpdate(
                    effects = listOf(
                        ListingEffect.OpenProductDetails(
                            productSlug,
                            isBrand,
                            AnalyticsProductSource(functionalType, functionalName)
                        )
                    )
                )
            }

            is OnDisableOrderTopUpClicked -> {
                StateUpdate(
                    commands = listOf(
                        ProductListingCommand.DisableOrderTopUp
                    )
                )
            }

            is OnBackClicked -> {
                val navigateUpFlag = listingState.navigateUpFlag
                StateUpdate(
                    effects = listOf(ListingEffect.NavigateUp(navigateUpFlag)),
                )
            }

            is OnLinkClicked -> {
                StateUpdate(
                    commands = listOf(
                        ProductListingCommand.HandleDeepLink(event.link, true)
                    )
                )
            }

            is OnRknInfoClicked -> {
                StateUpdate(
                    effects = listOf(
                        ListingEffect.ShowRknInfo(
                            event.rknInfo
                        )
                    )
                )
            }

            is OnMoreInfoClicked -> {
                val labels2in1Url = listingState.labels2in1Url
                // When the URL is unknown it is only fetched. Labels2in1UrlLoaded stores it
                // without opening, so the next click opens it.
                if (labels2in1Url.isNullOrEmpty()) {
                    StateUpdate(commands = listOf(ProductListingCommand.FetchLabels2in1Url))
                } else {
                    StateUpdate(
                        effects = listOf(
                            ListingEffect.OpenMnPromoWebView(
                                labels2in1Url
                            )
                        )
                    )
                }
            }

            is ProductFilterEvent,
            is ProductsVisibilityEvent,
            is ProductAddToBasketEvent,
            is ProductFavoriteEvent,
            is ProductDetailsEvent,
            is ProductsSliderEvent,
            is ProductSliderEvent -> StateUpdate()

            is OnProductSliderVisibilityChanged -> if (event.isVisible) {
                when (event.productSliders.type) {
                    SliderType.CategoryRecommendation -> {
                        // The flag is set only on the first visible report. Filter, address and
                        // category changes clear it.
                        if (listingState.isCategoryRecommendationRRLoaded) {
                            StateUpdate()
                        } else {
                            val state = listingState.copy(
                                isCategoryRecommendationRRLoaded = true
                            )
                            StateUpdate(
                                state = state,
                            )
                        }
                    }

                    else -> {
                        StateUpdate()
                    }
                }
            } else {
                StateUpdate()
            }

            is RecommendedProductVisibilityChanged -> {
                // A product without an article is ignored. Each visible article is recorded once
                // per reset.
                event.product.article?.let {
                    val articleId = it.toString()
                    if (!event.isVisible) StateUpdate() else
                        when (event.productSliders.type) {
                            SliderType.CategoryRecommendation -> {
                                if (listingState.categoryRecommendationRRVisibility.contains(
                                        articleId
                                    )
                                ) {
                                    StateUpdate()
                                } else {
                                    val state = listingState.copy(
                                        categoryRecommendationRRVisibility = listingState.categoryRecommendationRRVisibility + articleId
                                    )
                                    StateUpdate(
                                        state = state,
                                    )
                                }
                            }

                            else -> {
                                StateUpdate()
                            }
                        }
                } ?: StateUpdate()
            }

            is ProductSliderDetailsClicked -> {
                val productSlug = event.product.slug
                // A slider product without a slug is ignored. The stored event params become the
                // analytics source, and the brand flag is always false.
                if (productSlug == null) {
                    StateUpdate()
                } else
                    StateUpdate(
                        effects = listOf(
                            ListingEffect.OpenProductDetails(
                                productSlug,
                                false,
                                listingState.eventParams
                            )
                        )
                    )
            }

            is AddressInfoUpdated -> {
                val incomeId = event.deliveryAddressId
                val parsedId = IntegerResultMapper.toInteger(incomeId)
                if (parsedId != null) {
                    val selectedAddress = parsedId
                    // The raw id strings are compared, so an address that is already current
                    // causes no reload.
                    if (listingState.deliveryAddressId == incomeId) {
                        return StateUpdate()
                    }
                    val categoryProductsResult = listingState.categoryProductsResult
                    val commands = mutableListOf<ProductListingCommand>()
                    // While the popularity flag is still loading, listing commands wait.
                    // SearchPopularityFlagAbVariantReached issues them once it resolves.
                    if (listingState.searchEventPopularity !is ApiResult.Loading) {
                        commands.addAll(listingHelper.getListingCommands(listingState, selectedAddress))
                    }
                    val category = listingState.rScreenCategory.getNullableData()
                    // Recommendations are only requested for non-virtual categories. The path
                    // names are sent, or the category name when the path is empty.
                    if (category != null && category.parentType == CategoryTypes.NON_VIRTUAL_CATEGORY.value) {
                        val slugOrNameTree = category.path.map { it.name }
                            .ifEmpty { listOf(category.name) }
                        commands.add(ProductListingCommand.GetCategoryRecommendations(selectedAddress, slugOrNameTree))
                    }
                    // These helpers get the new id explicitly, because listingState still holds
                    // the old address.
                    listingHelper.getSpecialPriceBannerCommand(listingState, categoryProductsResult, incomeId)
                        ?.let {
                            commands.add(it)
                        }
                    listingHelper.getRetailRocketProductsCommand(listingState, categoryProductsResult, incomeId)
                        ?.let {
                            commands.add(it)
                        }
                    listingHelper.getCategoryRecommendationCommand(listingState, categoryProductsResult, incomeId)
                        ?.let {
                            commands.add(it)
                        }
                    // Results are reset to Loading and recommendation tracking is cleared, so the
                    // next data is taken as a fresh load.
                    val currentState = listingState.copy(
                        deliveryAddressId = incomeId,
                        searchPageResult = ApiResult.Loading(0),
                        categoryProductsResult = ApiResult.Loading(0),
                        categoryRecommendationResult = ApiResult.Loading(0),
                        categoryRecomProductsResult = ApiResult.Loading(0),
                        isCategoryRecommendationRRLoaded = false,
                        categoryRecommendationRRVisibility = emptySet()
                    )
                    return StateUpdate(
                        state = currentState,
                        commands = commands
                    )
                } else {
                    return StateUpdate()
                }
            }

            is FiltersUpdateReceived -> {
                val listingResult = when (listingState.adsAndBannersType) {
                    is ListingType.Category -> listingState.categoryProductsResult
                    is ListingType.Search, is ListingType.Brand, is ListingType.PreviouslyPurchased ->
                        listingState.searchResult
                }
                // Reapplying the same filter is ignored unless the last load failed, so a resend
                // acts as a retry.
                if (event.selectedFilter == listingState.selectedFilter && listingResult !is ApiResult.Error) {
                    return StateUpdate()
                }
                // A filter change restarts paging at offset 0 and empties the recommendation
                // products and both banner slots.
                val state = listingState.copy(
                    selectedFilter = event.selectedFilter,
                    searchPageResult = ApiResult.Loading(0),
                    categoryProductsResult = ApiResult.Loading(0),
                    offset = 0,
                    isReloading = true,
                    retailRocketProducts = LoadableContent.Loaded(emptyList()),
                    listingRetailRocketBanners = LoadableContent.Loaded(RetailRocketBanners(emptyList(), emptyMap())),
                    topRetailRocketBanners = LoadableContent.Loaded(RetailRocketBanners(emptyList(), emptyMap())),
                    isCategoryRecommendationRRLoaded = false,
                    categoryRecommendationRRVisibility = emptySet()
                )
                StateUpdate(
                    state = state,
                    commands = listingHelper.getSearchProductsCommand(state)
                )
            }

            is CategoryReached -> {
                val result = event.categoryResult.getNullableData()
                // Without category data, the result is stored as it is and nothing else happens.
                if (result == null) {
                    return StateUpdate(
                        state = listingState.copy(
                            rScreenCategory = event.categoryResult,
                        )
                    )
                }
                val parentParams = result.parentParams
                val categoryPath = result.parentType
                val effects = mutableListOf<ListingEffect>()

                val notAvailableEffect =
                    listingHelper.getNotAvailableCategoryEffect(
                        listingState,
                        categoryPath,
                        listingState.categoryProductsResult
                    )
                if (notAvailableEffect != null) effects.add(notAvailableEffect)

                var listingType = listingState.adsAndBannersType
                if (listingType is ListingType.Category) {
                    listingType = listingType.copy(isCategoryLink = CategoryTypes.isLinkType(categoryPath))
                }

                val deeplink = result.categoryLink?.requireLink()
                val asyncCommands = mutableListOf<ProductListingCommand>()
                val deliveryAddressId = listingState.deliveryAddressId
                val idToLoad = if (deliveryAddressId != null) IntegerResultMapper.toInteger(deliveryAddressId) else null
                if (idToLoad != null && categoryPath == CategoryTypes.NON_VIRTUAL_CATEGORY.value) {
                    asyncCommands.add(
                        ProductListingCommand.GetCategoryRecommendations(
                            idToLoad,
                            result.path.map { it.name }.ifEmpty {
                                listOf(result.name)
                            }
                        )
                    )
                }
                // A link category with a non-blank deeplink is opened at once. Subcategories are
                // not computed for it.
                if (deeplink != null && !deeplink.isBlank() && categoryPath == CategoryTypes.LINK.value) {
                    val state = listingState.copy(
                        adsAndBannersType = listingType,
                        rScreenCategory = event.categoryResult
                    )
                    return StateUpdate(
                        state = state,
                        effects = effects,
                        commands = listOf<ProductListingCommand>(
                            ProductListingCommand.HandleDeepLink(deeplink, false)
                        ) + asyncCommands,
                    )
                }
                // Subcategories are computed only once. Later CategoryReached events keep the list
                // that already succeeded.
                if (listingState.subCategoriesResult !is ApiResult.Success) {
                    val subCategoriesTree = result.subCategoriesTree
                    val subCategoriesResult = if (subCategoriesTree == null) {
                        ApiResult.Success(emptyList())
                    } else {
                        val subCategories = subCategoriesTree.subCategories
                        // The search covers only top-level subcategories and their direct
                        // children, and the first match wins. With no match the list is empty.
                        if (subCategories.isEmpty() || result.categoryId != "0") {
                            // The first subcategory tree containing the selected slug wins
                            subCategories.firstNotNullOfOrNull { subCategory ->
                                listingHelper.findSelectedSubCategories(subCategory, parentParams)
                                    ?: subCategory.subcategories.firstNotNullOfOrNull {
                                        listingHelper.findSelectedSubCategories(it, parentParams)
                                    }
                            } ?: ApiResult.Success(emptyList())
                        } else {
                            // The synthetic first entry carries parentParams as its slug.
                            ApiResult.Success(
                                listOf(
                                    SubCategory(
                                        "",
                                        "Все",
                                        parentParams,
                                        emptyList(),
                                    )
                                ) + subCategories
                            )
                        }
                    }

                    val state = listingState.copy(
                        adsAndBannersType = listingType,
                        rScreenCategory = event.categoryResult,
                        subCategoriesResult = subCategoriesResult,
                        selectedParent = parentParams
                    )

                    return StateUpdate(
                        state = state,
                        effects = effects,
                        commands = asyncCommands,
                    )
                }
                val state = listingState.copy(
                    adsAndBannersType = listingType,
                    rScreenCategory = event.categoryResult
                )
                StateUpdate(
                    state = state,
                    effects = effects,
                    commands = asyncCommands,
                )
            }

            is CategoryProductsReached -> {
                val categoryResult = event.categoryResult

                // A Loading result after a successful load, outside a reload, means a next page is
                // in flight. Only isLoadingMore is raised, so LoadMoreEvent will not ask again.
                if (!listingState.isReloading && listingState.categoryProductsResult is ApiResult.Success &&
                    categoryResult is ApiResult.Loading
                ) {
                    return StateUpdate(
                        state = listingState.copy(
                            isLoadingMore = true
                        )
                    )
                }

                // Any other Loading result is ignored, so the current products stay on screen.
                if (categoryResult is ApiResult.Loading) {
                    return StateUpdate()
                }

                val effects = mutableListOf<ListingEffect>()
                val categoryTypeRaw =
                    listingState.rScreenCategory.getNullableData()?.parentType
                val notAvailableEffect =
                    listingHelper.getNotAvailableCategoryEffect(
                        listingState,
                        categoryTypeRaw,
                        categoryResult
                    )
                if (notAvailableEffect != null) effects.add(notAvailableEffect)

                if (categoryResult is ApiResult.Error) {
                    effects.add(ListingEffect.ShowErrorMessage(categoryResult.error.toErrorMessageId()))
                    effects.add(ListingEffect.NavigateUp(listingState.navigateUpFlag))
                }

                // Next pages are appended to the products already shown
                val existingProducts = listingState.categoryProductsResult.getNullableData()?.products
                // While not reloading, a loaded page is appended to the products already kept.
                // Example: 20 shown plus 20 received gives 40. A reload replaces the list instead.
                val mergedResult = if (!listingState.isReloading && existingProducts != null) {
                    when (categoryResult) {
                        is ApiResult.Loading -> categoryResult
                        is ApiResult.Success -> try {
                            ApiResult.Success(
                                categoryResult.timestamp,
                                categoryResult.data.copy(
                                    products = existingProducts + categoryResult.data.products
                                )
                            )
                        } catch (throwable: Throwable) {
                            // If building the merged list throws, the result becomes an Error with
                            // the incoming timestamp.
                            ApiResult.Error(categoryResult.timestamp, throwable)
                        }

                        is ApiResult.Error -> categoryResult
                    }
                } else {
                    categoryResult
                }

                // The recommendation and banner commands are built from the incoming page, not the
                // merged list.
                val rrBannersCommand =
                    listingHelper.getSpecialPriceBannerCommand(
                        listingState,
                        categoryResult,
                        null
                    )
                val rrProductsCommand =
                    listingHelper.getRetailRocketProductsCommand(
                        listingState,
                        categoryResult,
                        null
                    )
                val rrCategoryRecomCommand =
                    listingHelper.getCategoryRecommendationCommand(
                        listingState,
                        categoryResult,
                        null
                    )
                // The special-price flag only accumulates. It is OR-ed with the previous value,
                // and no branch of this reducer sets it back to false.
                val hasSpecialPriceProducts =
                    categoryResult.getNullableData()?.hasSpecialPriceProducts ?: false
                val adsAndBannersCommand = listingHelper.getAdsAndBannersCommand(
                    listingState,
                    hasSpecialPriceProducts,
                    categoryResult.getNullableData()?.categoryCode
                )

                var listingType = listingState.adsAndBannersType
                val categoryPath = mergedResult.getNullableData()?.categoryPath
                // The category path is copied from the merged result and becomes null when that
                // result has no data.
                if (listingType is ListingType.Category) {
                    if (listingType.categoryPath != categoryPath) {
                        listingType = listingType.copy(categoryPath = categoryPath)
                    }
                }

                val state = listingState.copy(
                    adsAndBannersType = listingType,
                    categoryProductsResult = mergedResult,
                    isLoadingMore = false,
                    isReloading = false,
                    hasSpecialPriceProducts = hasSpecialPriceProducts || listingState.hasSpecialPriceProducts
                )
                StateUpdate(
                    state = state,
                    effects = effects,
                    commands = listOfNotNull<ProductListingCommand>(
                        rrBannersCommand,
                        rrProductsCommand,
                        rrCategoryRecomCommand,
                        adsAndBannersCommand
                    )
                )
            }

            is SearchProductsReached -> {

                val searchProducts = event.searchResult
                val isReloading = listingState.isReloading

                val searchLoaded = listingState.searchResult is ApiResult.Success && searchProducts is ApiResult.Loading
                val pageLoaded =
                    listingState.searchPageResult is ApiResult.Success && searchProducts is ApiResult.Loading
                // Same paging rule as for categories: a Loading result after a success, outside a
                // reload, only marks that more is being loaded.
                if (!isReloading && (searchLoaded || pageLoaded)) {
                    return StateUpdate(
                        state = listingState.copy(isLoadingMore = true)
                    )
                }

                if (searchProducts is ApiResult.Loading) {
                    return StateUpdate()
                }

                val effects = mutableListOf<ListingEffect>()

                // Unlike the category branch, a search error shows a message without navigating
                // up.
                if (searchProducts is ApiResult.Error) {
                    effects.add(ListingEffect.ShowErrorMessage(searchProducts.error.toErrorMessageId()))
                }

                // Pages are appended onto searchPageResult. searchResult keeps the first response
                // with the totals that LoadMoreEvent reads.
                val existingProducts = listingState.searchPageResult.getNullableData()?.products

                val modifiedSearchProducts = if (!isReloading && existingProducts != null) {
                    when (searchProducts) {
                        is ApiResult.Loading -> searchProducts
                        is ApiResult.Success -> try {
                            ApiResult.Success(
                                searchProducts.timestamp,
                                searchProducts.data.copy(
                                    products = existingProducts + searchProducts.data.products
                                )
                            )
                        } catch (throwable: Throwable) {
                            ApiResult.Error(searchProducts.timestamp, throwable)
                        }

                        is ApiResult.Error -> searchProducts
                    }
                } else searchProducts

                return StateUpdate(
                    state = listingState.copy(
                        searchPageResult = modifiedSearchProducts,
                        isLoadingMore = false,
                        isReloading = false
                    ),
                    effects = effects
                )
            }

            is SearchProductsWithSubCategoriesReached -> {

                val searchProductsForNewFilter = event.searchResult

                if (searchProductsForNewFilter is ApiResult.Loading) {
                    return StateUpdate()
                }
                val effects = mutableListOf<ListingEffect>()

                val productCount = searchProductsForNewFilter.getNullableData()?.productCount
                val hadSpecialPriceProducts = listingState.hasSpecialPriceProducts

                // Only a reported count of exactly 0 opens an empty screen. A null count does not.
                val emptyResultEffect = if (productCount != null && productCount == 0) {
                    when (val listingType = listingState.adsAndBannersType) {
                        is ListingType.PreviouslyPurchased -> {
                            val params = EmptyContentView.Params(
                                Text.StringResourceText(R.string.no_purchased_products),
                                Text.StringResourceText(R.string.orders_description_text),
                                Text.StringResourceText(R.string.catalog)
                            )
                            ListingEffect.OpenEmptyContentScreen(
                                EmptyContentScreenParams(
                                    DeepLinks.CATALOG.link,
                                    Text.StringResourceText(R.string.previously_purchased),
                                    params
                                )
                            )
                        }

                        is ListingType.Search -> ListingEffect.OpenEmptySearchResult(listingType.query)
                        is ListingType.Brand -> ListingEffect.OpenEmptySearchResult("")
                        is ListingType.Category -> null
                    }
                } else {
                    null
                }

                if (emptyResultEffect != null) effects.add(emptyResultEffect)
                if (searchProductsForNewFilter is ApiResult.Error) {
                    effects.add(ListingEffect.ShowErrorMessage(searchProductsForNewFilter.error.toErrorMessageId()))
                    effects.add(ListingEffect.NavigateUp(listingState.navigateUpFlag))
                }

                val categoryTypeRaw = listingState.rScreenCategory.getNullableData()?.parentType
                val notAvailableEffect =
                    listingHelper.getNotAvailableCategoryEffect(
                        listingState,
                        categoryTypeRaw,
                        listingState.categoryProductsResult
                    )

                if (notAvailableEffect != null) effects.add(notAvailableEffect)

                val hasSpecialPriceProducts =
                    searchProductsForNewFilter.getNullableData()?.hasSpecialPriceProducts ?: false

                val adsCommand =
                    listingHelper.getAdsAndBannersCommand(
                        listingState,
                        hasSpecialPriceProducts,
                        null
                    )

                // Only a success replaces subcategories and searchFilter and requests ads. Other
                // results keep them.
                if (searchProductsForNewFilter is ApiResult.Success) {
                    val data = searchProductsForNewFilter.data
                    val mappedSubCategories = data.subCategories
                    val subCategories = buildList<SubCategory> {
                        add(
                            0,
                            SubCategory(
                                "",
                                "Все",
                                "search",
                                emptyList()
                            )
                        )

                        // Server subcategories are added only when there are at least two. With
                        // one, the list holds just the synthetic "search" entry.
                        if (mappedSubCategories.size > 1) {
                            addAll(mappedSubCategories)
                        }
                    }

                    return StateUpdate(
                        state = listingState.copy(
                            searchResult = searchProductsForNewFilter,
                            searchPageResult = ApiResult.Loading(0),
                            subCategoriesResult = ApiResult.Success(subCategories),
                            isReloading = false,
                            searchFilter = data.searchFilter,
                            hasSpecialPriceProducts = hasSpecialPriceProducts || hadSpecialPriceProducts
                        ),
                        effects = effects,
                        commands = listOfNotNull(adsCommand)
                    )
                }

                return StateUpdate(
                    state = listingState.copy(
                        searchResult = searchProductsForNewFilter,
                        searchPageResult = ApiResult.Loading(0),
                        isReloading = false,
                        hasSpecialPriceProducts = hasSpecialPriceProducts || hadSpecialPriceProducts
                    ),
                    effects = effects
                )
            }

            is TempProductCountEvent -> {
                val productCount = event.productCount
                // A count result without data is ignored, and the previous count stays.
                if (productCount.getNullableData() == null) {
                    return StateUpdate()
                }
                val state = listingState.copy(
                    temporaryProductCount = event.productCount,
                )
                StateUpdate(state = state)
            }

            is OnTempProductCountUpdated -> {
                StateUpdate(
                    state = listingState.copy(
                        temporaryProductCount = productCountMapper.getProductCountForCheckout(
                            listingState.temporaryProductCount,
                            event.productCount
                        )
                    )
                )
            }

            is OrderTopUpStatusChanged -> {
                val data = event.result.getNullableData()
                if (data != null) {
                    StateUpdate(
                        state = listingState.copy(
                            isOrderTopUpAvailable = data,
                        )
                    )
                } else {
                    StateUpdate()
                }
            }

            OnDisableOrderTopUpClicked -> {
                StateUpdate(
                    commands = listOf(
                        ProductListingCommand.DisableOrderTopUp
                    )
                )
            }

            is RetailRocketMetaInfoReceived -> StateUpdate(
                state = listingState.copy(
                    retailRocketMetaInfo = event.metaInfo
                )
            )

            is ProductsRefreshed ->
                StateUpdate(
                    effects = listOf(
                        ListingEffect.OpenLocalProductsListing(
                            event.query,
                            event.parametersUuid
                        )
                    )
                )

            is RetailRocketProductsReached -> {
                StateUpdate(
                    state = listingState.copy(retailRocketProducts = event.products),
                )
            }

            is RetailRocketBannersReached -> {
                when (event.type) {
                    // LISTING and TOP banners are kept in separate slots, and each result replaces
                    // only its own slot.
                    ProductListingRRBannerType.LISTING -> {
                        StateUpdate(
                            state = listingState.copy(
                                listingRetailRocketBanners = event.bannersResult,
                            )
                        )
                    }

                    ProductListingRRBannerType.TOP -> {
                        StateUpdate(
                            state = listingState.copy(
                                topRetailRocketBanners = event.bannersResult,
                            )
                        )
                    }
                }
            }

            is HruFilterResultReached -> {
                val attributeFilter = event.hruFilterResult.attributeFilter
                var currentFilter = listingState.selectedFilter

                if (attributeFilter != null) {
                    // The HRU attribute replaces any slugs already selected for that attribute id.
                    // Only the command carries the new filter; the state keeps the old one.
                    currentFilter = currentFilter.copy(
                        attributes = currentFilter.attributes + (attributeFilter.attributeId to attributeFilter.slugs)
                    )
                }
                StateUpdate(
                    commands = listOf(ProductListingCommand.UpdateFilters(listingState.categoryId, currentFilter))
                )
            }

            is SearchPopularityFlagAbVariantReached -> {
                val deliveryAddressId = listingState.deliveryAddressId
                val addressId = if (deliveryAddressId != null) IntegerResultMapper.toInteger(deliveryAddressId) else null
                val filterState = listingState.copy(
                    searchEventPopularity = event.searchEventPopularity
                )
                val commands = mutableListOf<ProductListingCommand>()
                // Listing commands go out only once the flag is no longer loading and the address
                // parses. This pairs with the wait in AddressInfoUpdated.
                if (filterState.searchEventPopularity !is ApiResult.Loading && addressId != null) {
                    commands.addAll(
                        listingHelper.getListingCommands(filterState, addressId)
                    )
                }

                StateUpdate(
                    state = filterState,
                    commands = commands
                )
            }

            is Labels2in1UrlLoaded -> {
                // A null result or a null content value leaves the state unchanged.
                val urlContent = event.labels2in1Url.getNullableData()
                    ?: return StateUpdate()
                val url = urlContent.getContentIfNotHandled()
                if (url == null) {
                    StateUpdate()
                } else {
                    StateUpdate(
                        state = listingState.copy(
                            labels2in1Url = url
                        )
                    )
                }
            }

            is SpecialPriceBannerReached -> {
                val banner = event.specialPriceBanner.getNullableData()?.getContentIfNotHandled()
                val effects = mutableListOf<ListingEffect>()
                val commands = mutableListOf<ProductListingCommand>()
                // The banner is shown and its view event sent only when it has an id. The whole
                // result is stored either way.
                if (banner != null) {
                    val bannerId = banner.id
                    if (bannerId != null) {
                        effects.add(ListingEffect.ShowSpecialPriceBanner(banner))
                        commands.add(ProductListingCommand.SendSpecialPriceBannerViewEvent(bannerId.toString()))
                    }
                }
                StateUpdate(
                    state = listingState.copy(
                        specialPriceBanner = event.specialPriceBanner
                    ),
                    effects = effects,
                    commands = commands
                )
            }

            is CategoryRecommendationsReached -> {
                val deliveryAddressId = listingState.deliveryAddressId
                val addressId = if (deliveryAddressId != null) IntegerResultMapper.toInteger(deliveryAddressId) else null

                // Non-numeric articles are dropped and the last 20 are kept. Example: 25 usable
                // articles keep articles 6 to 25.
                val result = event.categoryRecommendationsResult.peekNullableData()
                    ?.items
                    ?.mapNotNull { it.article.toIntOrNull() }
                    ?.takeLast(20)
                // Products are requested only with at least one article and a parseable address.
                if (result != null && addressId != null && result.isNotEmpty()) {
                    StateUpdate(
                        state = listingState.copy(
                            categoryRecommendationResult = event.categoryRecommendationsResult,
                            categoryRecomProductsResult = ApiResult.Loading(0)
                        ),
                        commands = listOf(
                            ProductListingCommand.GetCategoryRecommendationProducts(
                                addressId,
                                result
                            )
                        )
                    )
                } else {
                    val recommendationsResult = event.categoryRecommendationsResult
                    if (recommendationsResult is ApiResult.Loading) {
                        return StateUpdate(
                            state = listingState.copy(
                                categoryRecommendationResult = recommendationsResult
                            )
                        )
                    } else if (recommendationsResult is ApiResult.Error) {
                        // A recommendation error is copied into the products result too, so both
                        // carry the failure.
                        return StateUpdate(
                            state = listingState.copy(
                                categoryRecommendationResult = recommendationsResult,
                                categoryRecomProductsResult = ApiResult.Error(recommendationsResult.error)
                            )
                        )
                    }
                    // A success without usable articles, or without an address, shows an empty
                    // product list.
                    return StateUpdate(
                        state = listingState.copy(
                            categoryRecommendationResult = recommendationsResult,
                            categoryRecomProductsResult = ApiResult.Success(emptyList())
                        )
                    )
                }
            }

            is CategoryRecommendationProductsLoaded -> {
                StateUpdate(
                    state = listingState.copy(
                        categoryRecomProductsResult = event.categoryFewRecommendationProductsResult
                    ),
                )
            }
        }
    }
}
