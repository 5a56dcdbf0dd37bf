/*
 * Turns each listing-screen event and the current ProductsListingState into a StateUpdate: a new
 * state, one-shot UI effects, and commands for side-effect handlers, with no I/O done here.
 * Address, filter and subcategory changes reset the loaded product fields to Loading and ask
 * ListingMapper for load commands. The matching ...Reached events then write the results back,
 * appending pages unless a reload is under way. offset, isReloading and isNewPageLoading drive
 * paging together: LoadMoreEvent moves offset forward by 20, a Loading result for a loaded list
 * marks a page in flight, and the data result clears both flags.
 */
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
import unnamed.Resource2
import unnamed.BasketReducer
import unnamed.CategoryProductsReached
import unnamed.CategoryReached
import unnamed.CategoryRecommendationProductsLoaded
import unnamed.ClearFiltersEvent
import unnamed.DynamicBannerClicked
import unnamed.Event
import unnamed.ExternalRoute
import unnamed.FiltersUpdateReceived
import unnamed.HRUFilterResultReached
import unnamed.IntegerResultMapper
import unnamed.Labels2in1UrlLoaded
import unnamed.LoadMoreEvent
import unnamed.OnBackClicked
import unnamed.OnBarcodeScannerClicked
import unnamed.OnDisableOrderTopUpClicked
import unnamed.OnProductSliderVisibilityChanged
import unnamed.OnFiltersClicked
import unnamed.OnLinkClicked
import unnamed.OnMoreInfoClicked
import unnamed.OnNotifyArrivalClicked
import unnamed.OnNotifyArrivalWidgetClicked
import unnamed.OnProductClicked
import unnamed.OnTempProductCountUpdated
import unnamed.OpenSearchRequested
import unnamed.OrderTopUpStatusChanged
import unnamed.ProductsListingState
import unnamed.CategoryProducts
import unnamed.BasketResponse
import unnamed.InfoBanner2
import unnamed.GravityRecommendation
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import unnamed.AdsBanners
import unnamed.BannerRouterFactory
import app.metro.digital.leto.metro_android.core.optional.Some
import unnamed.OnProductsCountChanged
import unnamed.CategoryRecommendationsLoaded
import unnamed.ProductsSearchEvent
import unnamed.OnBannerRknBadgeClick
import unnamed.OnLocalProductsListingDeeplinkResolved
import unnamed.OnSliderProductDetailsClicked
import unnamed.OnSubCategoryClicked
import unnamed.OnQuickFilterClicked
import unnamed.QuickFilterMatcher
import unnamed.RecommendedProductVisibilityChanged
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.RetailRocketBannersReached
import unnamed.ScreenVisibilityChanged
import unnamed.SearchPopularityFlagAbVariantReached
import unnamed.SearchProductsReached
import unnamed.SearchProductsWithSubCategoriesReached
import unnamed.SpecialPriceBannerReached
import unnamed.SubCategory
import unnamed.ToggleFilterEvent
import app.metro.digital.leto.metro_android.helpers.orZero
import unnamed.toErrorMessageId

import www.metro.com.R

/**
 * Reducer for the products listing. From the instance it reads only listingHelper.bannerRouter.
 * The other ListingMapper helpers and BasketReducer.removeProduct are called on the types
 * themselves, so the branches depend only on listingState and the event.
 */
internal class ProductsListingReducer(
    val listingHelper: ListingMapper,
    val productCountMapper: BasketReducer,
) : Reducer<ProductsListingState, Event, ListingEffect, ProductListingCommand> {

    /**
     * An empty StateUpdate() is what each branch returns when an event has nothing to change.
     * Branches that write return StateUpdate(...) leave reduce at once, and the value is not
     * carried to the end of the when.
     */
    override fun reduce(
        listingState: ProductsListingState,
        event: Event
    ): StateUpdate<ProductsListingState, ListingEffect, ProductListingCommand> {
        // Each event subtype has its own branch. The final else absorbs every event this reducer
        // does not handle, so no event type makes reduce fail.
        return when (event) {
            is ScreenVisibilityChanged -> {
                // Becoming visible emits subscriptions to both address and basket updates.
                // Becoming hidden emits only the address unsubscribe, and no basket command.
                val state = listingState.copy(isScreenActive = event.isVisible)
                val commands = buildList<ProductListingCommand> {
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
                // Both notify-arrival events open the same dialog with the product's article and
                // name. They differ only in the boolean argument, which is true for the widget
                // click here and false for OnNotifyArrivalClicked.
                StateUpdate(
                    effects = listOf(
                        ListingEffect.ShowNotifyArrivalDialog(
                            event.product.productInfo.article,
                            event.product.productInfo.name,
                            true,
                        )
                    )
                )
            }

            is OnNotifyArrivalClicked -> {
                StateUpdate(
                    effects = listOf(
                        ListingEffect.ShowNotifyArrivalDialog(
                            event.product.productInfo.article,
                            event.product.productInfo.name,
                            false,
                        )
                    )
                )
            }

            is LoadMoreEvent -> {
                // Pages hold 20 items, and offset is the index of the first item of the page to
                // load next. Example: offset 40 gives nextOffset 60.
                val nextOffset = listingState.offset + 20
                // The total comes from categoryProducts.total for category listings and from
                // searchResultWithSubCategories.productCount for the other three types. If that
                // resource holds no data yet, the elvis return ends the branch with no change.
                val itemsCount = when (listingState.listingType) {
                    is ListingType.Category -> listingState.categoryProducts.dataOrNull()?.total
                    is ListingType.Search, is ListingType.PreviouslyPurchased, is ListingType.Brand ->
                        listingState.searchResultWithSubCategories.dataOrNull()?.productCount
                } ?: return StateUpdate()
                // isNewPageLoading blocks a second request while a page is in flight. Because the
                // check is <=, a total of 60 still allows nextOffset 60, while a total of 55 stops
                // at offset 40.
                return if (!listingState.isNewPageLoading && nextOffset <= itemsCount) {
                    // The new offset is put into state before createSummaryItems runs, so the page
                    // commands are built for the advanced offset, not the old one.
                    val state = listingState.copy(offset = nextOffset)
                    StateUpdate(
                        state = state,
                        commands = ListingMapper.createSummaryItems(state),
                    )
                } else {
                    StateUpdate()
                }
            }

            is OnBarcodeScannerClicked -> {
                StateUpdate(effects = listOf(ListingEffect.OpenBarcodeScanner))
            }

            is ToggleFilterEvent -> {
                // Opening and closing the filter panel only flips the flag; nothing is loaded.
                val filterOpen = !listingState.isFilterOpen
                StateUpdate(
                    state = listingState.copy(isFilterOpen = filterOpen)
                )
            }

            is DynamicBannerClicked -> {
                val banner = event.banner

                // The router builds a destination from the banner's name, link and type. Service
                // routes go to the UI as an effect, deeplink routes become a HandleDeepLink
                // command with false, and any other route kind is ignored.
                when (val destination =
                    listingHelper.bannerRouter.createRouter(
                        bannerMarker = banner.name,
                        deepLinkUrl = banner.link,
                        bannerType = banner.type,
                    )) {
                    is ExternalRoute.ServiceRoute -> {
                        StateUpdate(
                            effects = listOf(
                                ListingEffect.OpenBannerDestination(destination)
                            )
                        )
                    }

                    is ExternalRoute.HandleAsDeeplink -> {
                        StateUpdate(
                            commands = listOf(
                                ProductListingCommand.HandleDeepLink(
                                    destination.url,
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

            is OpenSearchRequested -> {
                // If category info is not loaded, the type is null and an empty string is passed
                // to isLinkType instead.
                val categoryType = listingState.categoryInfo.dataOrNull()?.type
                val isLinkType = CategoryTypes.isLinkType(categoryType ?: "")
                // Link-type categories and brand listings search as VirtualCategory, plain
                // categories as Category, and both search and previously purchased listings as
                // Search.
                val searchSource =
                    when (listingState.listingType) {
                        is ListingType.Category -> if (isLinkType) {
                            SearchSource.VirtualCategory
                        } else {
                            SearchSource.Category
                        }

                        is ListingType.Brand -> SearchSource.VirtualCategory
                        is ListingType.Search -> SearchSource.Search
                        is ListingType.PreviouslyPurchased -> SearchSource.Search
                    }
                // The flag is set before search opens, so a later NavigateUp from
                // OnBackClicked receives true.
                val state = listingState.copy(
                    hasOpenedSearchFromListing = true
                )
                return StateUpdate(
                    state = state,
                    effects = listOf(
                        ListingEffect.OpenSearchSuggestions(
                            event.query,
                            searchSource
                        )
                    ),
                )
            }

            is OnFiltersClicked -> {
                // When the listing has no source, the filters screen gets a null functional type.
                val functionalType = listingState.source?.functionalType
                StateUpdate(
                    effects = listOf(
                        ListingEffect.OpenFilters(
                            listingState.listingType,
                            listingState.filtersKey,
                            functionalType
                        )
                    )
                )
            }

            is OnSubCategoryClicked -> {
                // A blank slug or the literal "0" is ignored, so such subcategory entries cannot
                // trigger a reload.
                val categoryParam = event.slug
                if (categoryParam.isBlank() || categoryParam == "0") {
                    return StateUpdate()
                }

                // Clicking the subcategory that is already selected does nothing, so the same
                // listing is not reloaded twice.
                val lastSelectedParam = listingState.selectedSubCategorySlug
                if (lastSelectedParam == categoryParam) {
                    return StateUpdate()
                }

                // The reload needs an address that parses to an integer. With no address, or one
                // that does not parse, the branch falls through to the no-op at the end.
                val deliveryAddressId = listingState.address
                if (deliveryAddressId != null) {
                    val addressId = IntegerResultMapper.toInteger(deliveryAddressId)
                    if (addressId != null) {
                        val listingType = listingState.listingType
                        val categoryName = listingState.lastSearchQuery
                        // The "search" slug is the one given to the leading entry that
                        // SearchProductsWithSubCategoriesReached builds. Clicking it with a
                        // remembered query makes a plain Search listing, which drops any
                        // subcategory id. Without a query it falls through to the per-type mapping
                        // below.
                        val newListingType = if (categoryParam == "search" && categoryName != null) {
                            ListingType.Search(categoryName)
                        } else {
                            // The subcategory id is looked up by slug among the loaded
                            // subcategories. It is null when none matches or they are not loaded,
                            // and then non-category listings keep their current type unchanged.
                            val subCategoryId = listingState.subCategories.dataOrNull()
                                ?.firstOrNull { it.slug == event.slug }
                                ?.id
                            // A category listing is replaced by a new Category built from the slug
                            // alone. The other types copy in the found id and keep their other
                            // fields.
                            when (listingType) {
                                is ListingType.Category -> ListingType.Category(event.slug)
                                is ListingType.Search -> if (subCategoryId != null) {
                                    listingType.copy(subCategoryId = subCategoryId)
                                } else {
                                    listingType
                                }

                                is ListingType.PreviouslyPurchased -> if (subCategoryId != null) {
                                    listingType.copy(subCategoryId)
                                } else {
                                    listingType
                                }

                                is ListingType.Brand -> if (subCategoryId != null) {
                                    listingType.copy(subCategoryId = subCategoryId)
                                } else {
                                    listingType
                                }
                            }
                        }

                        var filter = listingState.selectedFilter
                        // Whether the filter is kept depends on the type before the click: only a
                        // Search listing keeps its selected filter. The ClearFilters check below
                        // depends on the new type instead.
                        if (listingType !is ListingType.Search) {
                            filter = SelectedFilter.emptyFilter
                        }

                        // Every loaded resource goes back to Loading and offset to 0, so the new
                        // results replace the old ones rather than being appended. The
                        // recommendation slider flag and the shown-article set are also cleared,
                        // so they are recorded again for the new listing.
                        val newState = listingState.copy(
                            listingType = newListingType,
                            selectedFilter = filter,
                            categoryInfo = Resource2.Loading(0),
                            searchResultWithSubCategories = Resource2.Loading(0),
                            searchResult = Resource2.Loading(0),
                            categoryProducts = Resource2.Loading(0),
                            offset = 0,
                            selectedSubCategorySlug = event.slug,
                            categoryRecommendations = Resource.Loading(),
                            categoryRecommendationProducts = Resource2.Loading(0),
                            isCategoryRecommendationSliderShown = false,
                            shownCategoryRecommendationProductArticles = emptySet()
                        )

                        // Load commands are built from newState, so they already use the new type,
                        // the reset offset and the chosen filter. For non-search results, the
                        // filters store under filtersKey is also told to clear.
                        val commands = buildList<ProductListingCommand> {
                            addAll(ListingMapper.createListingItems(newState, addressId))
                            if (newListingType !is ListingType.Search) {
                                add(ProductListingCommand.ClearFilters(listingState.filtersKey))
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
                // ListingMapper builds the whole update, both state and commands, for clearing
                // filters. The CLEAR_QUICK_FILTER case below shares it.
                ListingMapper.buildEmptyFilterState(listingState)
            }

            is OnQuickFilterClicked -> {
                // The event id is matched against the ids of the category's dynamicCategories,
                // which are the quick filters.
                val slug = event.id
                when (event.type) {
                    QuickFilterType.QUICK_FILTER -> {
                        var selectedFilter = listingState.selectedFilter
                        val commands = mutableListOf<ProductListingCommand>()
                        // The filter is recomputed only when category info holds data. Otherwise
                        // no UpdateFilters command is sent, but the state below still sets
                        // isReloading.
                        if (listingState.categoryInfo is Resource2.Data) {
                            val category = listingState.categoryInfo.dataOrNull()
                            if (category != null) {
                                val dynamicCategories = category.dynamicCategories
                                val clickedCategory = dynamicCategories.firstOrNull { it.id == slug }
                                // These are the quick filters whose settings the current filter
                                // already satisfies, as judged by QuickFilterMatcher. The clicked
                                // one being among them means it is currently applied.
                                val appliedCategories = dynamicCategories.filter {
                                    QuickFilterMatcher.matchesDynamicSettings(it, selectedFilter)
                                }
                                var minPrice: Double? = null
                                var maxPrice: Double? = null
                                val selectedAttributes = LinkedHashMap<Int, List<String>>()
                                val settingAttributes = LinkedHashMap<Int, List<String>>()
                                var isPromo: Boolean? = null
                                // The clicked quick filter's settings are collected by type. Promo
                                // sets isPromo to true, price sets the bounds, and a
                                // characteristic records its slugs per attribute id. A later
                                // characteristic with the same attribute id replaces an earlier
                                // one in settingAttributes.
                                clickedCategory?.dynamicProductSettings?.forEach { setting ->
                                    when (setting.type) {
                                        DynamicProductSettingsType.PROMO.value -> isPromo = true
                                        DynamicProductSettingsType.PRICE.value -> {
                                            // A bound of zero or below counts as absent. Example:
                                            // minValue 0.0 and maxValue 500.0 give minPrice null
                                            // and maxPrice 500.0.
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

                                // Quick filters do not combine. Example: if the filter matches
                                // quick filter A and B is clicked, hasOtherCategoryApplied is true
                                // and the filter is emptied before B is applied. A non-empty
                                // filter that matches no quick filter is emptied the same way.
                                val isCategorySelected = appliedCategories.firstOrNull { it.id == slug } != null
                                val hasOtherCategoryApplied = appliedCategories.isNotEmpty() && !isCategorySelected
                                val hasFilterWithoutCategory =
                                    appliedCategories.isEmpty() && selectedFilter != SelectedFilter.emptyFilter
                                if (hasOtherCategoryApplied || hasFilterWithoutCategory) {
                                    selectedFilter = SelectedFilter.emptyFilter
                                }

                                // Clicking an applied quick filter removes its settings, and
                                // clicking one that is not applied adds them. The choice is made
                                // from appliedCategories, which was computed before any emptying
                                // above.
                                selectedFilter = if (isCategorySelected) {
                                    // Clicking an applied quick filter removes its settings from the filter
                                    val isPromoSelected = if (isPromo == null) selectedFilter.isPromo else false
                                    val priceRange =
                                        if (minPrice == null && maxPrice == null) selectedFilter.priceRange else null
                                    // Slugs are removed per attribute. Example: {5: [a, b, c]}
                                    // with a setting {5: [b]} becomes {5: [a, c]}, order kept by
                                    // the set. An attribute left with no slugs stays in the map
                                    // with an empty list.
                                    val attributes = selectedFilter.attributes.toMutableMap()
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
                                    // Applying sets isPromo to true only when a promo setting
                                    // exists. A price setting replaces the range with
                                    // RangeFilter(minPrice, maxPrice), where either bound may be
                                    // null.
                                    val isPromoSelected = isPromo ?: selectedFilter.isPromo
                                    val priceRange = if (minPrice == null && maxPrice == null) {
                                        selectedFilter.priceRange
                                    } else {
                                        SelectedFilter.RangeFilter(minPrice, maxPrice)
                                    }
                                    // Slugs are merged as a set union, so adding a value already
                                    // selected does not duplicate it. Example: {5: [a]} plus {5:
                                    // [a, b]} gives {5: [a, b]}.
                                    val attributes = selectedFilter.attributes.toMutableMap()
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
                            // Only this command carries the new filter, and selectedFilter in
                            // state is not changed here. FiltersUpdateReceived is the branch that
                            // copies a changed filter into state and reloads.
                            commands.add(ProductListingCommand.UpdateFilters(listingState.filtersKey, selectedFilter))
                        }
                        // isReloading makes the next product results replace the list rather than
                        // append to it. The top banners are emptied at the same time.
                        val state = listingState.copy(
                            isReloading = true,
                            retailRocketTopBanners = Resource.Success(AdsBanners(emptyList(), emptyMap()))
                        )
                        StateUpdate(
                            state = state,
                            commands = commands
                        )
                    }

                    QuickFilterType.CLEAR_QUICK_FILTER -> {
                        ListingMapper.buildEmptyFilterState(listingState)
                    }

                    // SHOW_ALL and HIDE_ALL only expand or collapse the quick filter row; nothing
                    // is loaded.
                    QuickFilterType.SHOW_ALL_QUICK_FILTER -> {
                        StateUpdate(
                            state = listingState.copy(areQuickFiltersExpanded = true)
                        )
                    }

                    QuickFilterType.HIDE_ALL_QUICK_FILTER -> {
                        StateUpdate(
                            state = listingState.copy(areQuickFiltersExpanded = false)
                        )
                    }
                }
            }

            is OnProductClicked -> {
                val productSlug = event.product.slug
                val listingType = listingState.listingType
                val eventParams = listingState.source
                val isBrand = listingType is ListingType.Brand
                val isPurchased = listingType is ListingType.PreviouslyPurchased
                // Previously purchased listings always report "PurchasedItems", ignoring the
                // source. Otherwise the source's functional type is used, falling back to "Search"
                // for search, "Catalog" for category and an empty string for brand listings.
                val functionalType =
                    if (isPurchased) {
                        "PurchasedItems"
                    } else {
                        eventParams?.functionalType
                            ?: if (listingType is ListingType.Search) "Search"
                            else if (listingType is ListingType.Category) "Catalog"
                            else ""
                    }
                val categoryName = listingState.lastSearchQuery
                // Example: a category listing with no source, a breadcrumb of 3 and the name Milk
                // gives "3_Milk", and with no category info it gives "0_". A search listing with
                // no remembered query gives "Category_null", because the null value is
                // interpolated as text.
                val functionalName =
                    if (isPurchased) {
                        eventParams?.functionalName.orEmpty()
                    } else if (eventParams?.functionalName != null) {
                        eventParams.functionalName
                    } else if (listingType is ListingType.Search) {
                        "Category_${categoryName?.lowercase()}"
                    } else if (listingType is ListingType.Category) {
                        val category = listingState.categoryInfo.dataOrNull()
                        "${category?.breadcrumb?.size.orZero()}_${category?.name ?: ""}"
                    } else {
                        ""
                    }

                // The brand flag travels with the slug, so the details screen knows the product
                // was opened from a brand listing.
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
                // The flag is true once OpenSearchRequested has run on this listing, and it is
                // passed to NavigateUp unchanged.
                val navigateUpFlag = listingState.hasOpenedSearchFromListing
                StateUpdate(
                    effects = listOf(ListingEffect.NavigateUp(navigateUpFlag)),
                )
            }

            is OnLinkClicked -> {
                // Links clicked in the listing are handled as deeplinks with true as the second
                // argument. Banner and link-category deeplinks elsewhere in this reducer pass
                // false.
                StateUpdate(
                    commands = listOf(
                        ProductListingCommand.HandleDeepLink(event.link, true)
                    )
                )
            }

            is OnBannerRknBadgeClick -> {
                StateUpdate(
                    effects = listOf(
                        ListingEffect.ShowRknInfo(
                            event.rknInfo
                        )
                    )
                )
            }

            is OnMoreInfoClicked -> {
                // If no URL is stored yet, a fetch command is sent. Labels2in1UrlLoaded only
                // stores the result, so the page opens on a later click.
                val labels2in1Url = listingState.labels2in1Url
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

            is OnProductSliderVisibilityChanged -> if (event.isVisible) {
                // The listing's one products slider is its category recommendations. The flag is
                // set only on the first visible report; filter, address and category changes clear
                // it.
                if (listingState.isCategoryRecommendationSliderShown) {
                    StateUpdate()
                } else {
                    StateUpdate(state = listingState.copy(isCategoryRecommendationSliderShown = true))
                }
            } else {
                StateUpdate()
            }

            is RecommendedProductVisibilityChanged -> {
                // A product with no article is ignored. Articles are kept as strings in a set, so
                // each one is recorded once until a reload clears the set.
                event.product.article?.let {
                    val articleId = it.toString()
                    // The listing's one products slider is its category recommendations.
                    if (!event.isVisible ||
                        listingState.shownCategoryRecommendationProductArticles.contains(articleId)
                    ) {
                        StateUpdate()
                    } else {
                        val state = listingState.copy(
                            shownCategoryRecommendationProductArticles = listingState.shownCategoryRecommendationProductArticles + articleId
                        )
                        StateUpdate(
                            state = state,
                        )
                    }
                } ?: StateUpdate()
            }

            is OnSliderProductDetailsClicked -> {
                // A slider product with no slug is ignored. The details screen gets isBrand false
                // and the listing's own source, which may be null.
                val productSlug = event.product.slug
                if (productSlug == null) {
                    StateUpdate()
                } else
                    StateUpdate(
                        effects = listOf(
                            ListingEffect.OpenProductDetails(
                                productSlug,
                                false,
                                listingState.source
                            )
                        )
                    )
            }

            is AddressInfoUpdated -> {
                // The address arrives as a string and must parse to an integer; an unparseable one
                // is ignored.
                val incomeId = event.address
                val parsedId = IntegerResultMapper.toInteger(incomeId)
                if (parsedId != null) {
                    val selectedAddress = parsedId
                    // The stored raw string is compared with the incoming one, so an unchanged
                    // address causes no reload.
                    if (listingState.address == incomeId) {
                        return StateUpdate()
                    }
                    val categoryProductsResult = listingState.categoryProducts
                    val commands = mutableListOf<ProductListingCommand>()
                    // Listing loads wait for the popularity A/B flag. While the flag is still
                    // Loading, no load command is sent here, and
                    // SearchPopularityFlagAbVariantReached issues it once the flag arrives.
                    if (listingState.isUsePopularityAbVariantEnabled !is Resource2.Loading) {
                        // offset is set to 0 only in the copy passed to the mapper, so the first
                        // page is requested for the new address. State offset is reset separately
                        // below.
                        commands.addAll(ListingMapper.createListingItems(listingState.copy(offset = 0), selectedAddress))
                    }
                    val category = listingState.categoryInfo.dataOrNull()
                    // Recommendations are requested only for non-virtual categories. The path is
                    // the breadcrumb names, or the category's own name when the breadcrumb is
                    // empty.
                    if (category != null && category.type == CategoryTypes.NON_VIRTUAL_CATEGORY.value) {
                        val slugOrNameTree = category.breadcrumb.map { it.name }
                            .ifEmpty { listOf(category.name) }
                        commands.add(ProductListingCommand.GetCategoryRecommendations(selectedAddress, slugOrNameTree))
                    }
                    // The three banner commands are built from the pre-reset state and the current
                    // categoryProducts with the new address. Each mapper may return null, and then
                    // nothing is added.
                    ListingMapper.createListingBanner(listingState, categoryProductsResult, incomeId)
                        ?.let {
                            commands.add(it)
                        }
                    ListingMapper.createRetailRocketItem(listingState, categoryProductsResult, incomeId)
                        ?.let {
                            commands.add(it)
                        }
                    ListingMapper.createTopBanner(listingState, categoryProductsResult, incomeId)
                        ?.let {
                            commands.add(it)
                        }
                    // Only product and recommendation data are reset. categoryInfo, subCategories,
                    // searchResultWithSubCategories and the selected filter survive an address
                    // change.
                    val currentState = listingState.copy(
                        address = incomeId,
                        offset = 0,
                        searchResult = Resource2.Loading(0),
                        categoryProducts = Resource2.Loading(0),
                        categoryRecommendations = Resource.Loading(),
                        categoryRecommendationProducts = Resource2.Loading(0),
                        isCategoryRecommendationSliderShown = false,
                        shownCategoryRecommendationProductArticles = emptySet()
                    )
                    return StateUpdate(
                        state = currentState,
                        commands = commands
                    )
                } else {
                    return StateUpdate()
                }
            }

            is HRUFilterResultReached -> {
                // A human-readable link's filter is looked up once: the listing then is its
                // category's, with the filter that the link names among its selected filters, and
                // loads its products; the filters store keeps the filter for the filters screen. A
                // filter that the category doesn't know leaves the filters as they are.
                val listingType = listingState.listingType as? ListingType.Category ?: return StateUpdate()
                val attributeFilter = event.result.attributeFilter
                // The link's attribute is merged into the selected attributes. Example: {3: [x]}
                // plus id 7 with values [y] gives {3: [x], 7: [y]}, while an existing id 3 would
                // have its values replaced.
                val selectedFilter = if (attributeFilter == null) listingState.selectedFilter else listingState.selectedFilter.copy(
                    attributes = listingState.selectedFilter.attributes + (attributeFilter.attributeId to attributeFilter.attributeValues)
                )
                // hruData is cleared so the link is not resolved again. A non-category listing is
                // ignored by the safe cast above.
                val state = listingState.copy(listingType = listingType.copy(hruData = null), selectedFilter = selectedFilter)
                StateUpdate(
                    state = state,
                    commands = ListingMapper.createSummaryItems(state) +
                        ProductListingCommand.UpdateFilters(state.filtersKey, selectedFilter)
                )
            }

            is FiltersUpdateReceived -> {
                // The result checked is the one that holds the listing's products:
                // categoryProducts for categories, and the subcategory search result for the other
                // types.
                val listingResult = when (listingState.listingType) {
                    is ListingType.Category -> listingState.categoryProducts
                    is ListingType.Search, is ListingType.Brand, is ListingType.PreviouslyPurchased ->
                        listingState.searchResultWithSubCategories
                }
                // The same filter is ignored unless the last load failed, so re-sending an
                // unchanged filter works as a retry after an error.
                if (event.selectedFilter == listingState.selectedFilter && listingResult !is Resource2.Error) {
                    return StateUpdate()
                }
                // The product lists go back to Loading at offset 0, and the ad and banner lists
                // are emptied. searchResultWithSubCategories keeps its old value until the new
                // summary arrives.
                val state = listingState.copy(
                    selectedFilter = event.selectedFilter,
                    searchResult = Resource2.Loading(0),
                    categoryProducts = Resource2.Loading(0),
                    offset = 0,
                    isReloading = true,
                    retailRocketAds = Resource.Success(emptyList()),
                    retailRocketListingBanners = Resource.Success(AdsBanners(emptyList(), emptyMap())),
                    retailRocketTopBanners = Resource.Success(AdsBanners(emptyList(), emptyMap())),
                    isCategoryRecommendationSliderShown = false,
                    shownCategoryRecommendationProductArticles = emptySet()
                )
                StateUpdate(
                    state = state,
                    commands = ListingMapper.createSummaryItems(state)
                )
            }

            is CategoryReached -> {
                // A Loading or Error category info is stored as it is, and nothing else happens
                // until data arrives.
                val result = event.categoryInfo.dataOrNull()
                if (result == null) {
                    return StateUpdate(
                        state = listingState.copy(
                            categoryInfo = event.categoryInfo,
                        )
                    )
                }
                // parentParams is the category slug and categoryPath is its type string; both are
                // read by the steps below.
                val parentParams = result.slug
                val categoryPath = result.type
                val effects = mutableListOf<ListingEffect>()

                // resolveEmptyState checks the category type against the products already held,
                // and may return an effect for an unavailable category.
                val notAvailableEffect =
                    ListingMapper.resolveEmptyState(
                        listingState,
                        categoryPath,
                        listingState.categoryProducts
                    )
                if (notAvailableEffect != null) effects.add(notAvailableEffect)

                // For category listings, the virtual flag is kept in step with the category type.
                var listingType = listingState.listingType
                if (listingType is ListingType.Category) {
                    listingType = listingType.copy(isVirtualCategory = CategoryTypes.isLinkType(categoryPath))
                }

                val deeplink = result.links?.deeplink
                val asyncCommands = mutableListOf<ProductListingCommand>()
                val deliveryAddressId = listingState.address
                val idToLoad = if (deliveryAddressId != null) IntegerResultMapper.toInteger(deliveryAddressId) else null
                // Recommendations need a parseable address and a non-virtual category, the same
                // rule AddressInfoUpdated applies.
                if (idToLoad != null && categoryPath == CategoryTypes.NON_VIRTUAL_CATEGORY.value) {
                    asyncCommands.add(
                        ProductListingCommand.GetCategoryRecommendations(
                            idToLoad,
                            result.breadcrumb.map { it.name }.ifEmpty {
                                listOf(result.name)
                            }
                        )
                    )
                }
                // A link category with a non-blank deeplink hands off to that deeplink and stops
                // here, so its subcategories are never built. Recommendation commands are appended
                // after the deeplink.
                if (deeplink != null && !deeplink.isBlank() && categoryPath == CategoryTypes.LINK.value) {
                    val state = listingState.copy(
                        listingType = listingType,
                        categoryInfo = event.categoryInfo
                    )
                    return StateUpdate(
                        state = state,
                        effects = effects,
                        commands = listOf<ProductListingCommand>(
                            ProductListingCommand.HandleDeepLink(deeplink, false)
                        ) + asyncCommands,
                    )
                }
                // Subcategories are built only once. After they hold data, later CategoryReached
                // events update only the category info and listing type.
                if (listingState.subCategories !is Resource2.Data) {
                    val subCategoriesTree = result.treeBranch
                    val subCategoriesResult = if (subCategoriesTree == null) {
                        Resource2.Data(emptyList())
                    } else {
                        val subCategories = subCategoriesTree.branches
                        // When the tree has no branches, or this is not the category with id "0",
                        // the first branch whose subtree yields subcategories for the slug is
                        // used. Top-level branches are tried before their children, and finding
                        // none gives an empty list.
                        if (subCategories.isEmpty() || result.id != "0") {
                            // The first subcategory tree containing the selected slug wins
                            subCategories.firstNotNullOfOrNull { subCategory ->
                                ListingMapper.buildSubCategories(subCategory, parentParams)
                                    ?: subCategory.children.firstNotNullOfOrNull {
                                        ListingMapper.buildSubCategories(it, parentParams)
                                    }
                            } ?: Resource2.Data(emptyList())
                        } else {
                            // For the category with id "0" and non-empty branches, an entry with
                            // an empty id and the category's own slug is placed first, followed by
                            // every branch as it is.
                            Resource2.Data(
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

                    // The category's own slug becomes the selected one, so clicking that entry
                    // later is ignored by the same-slug check in OnSubCategoryClicked.
                    val state = listingState.copy(
                        listingType = listingType,
                        categoryInfo = event.categoryInfo,
                        subCategories = subCategoriesResult,
                        selectedSubCategorySlug = parentParams
                    )

                    return StateUpdate(
                        state = state,
                        effects = effects,
                        commands = asyncCommands,
                    )
                }
                val state = listingState.copy(
                    listingType = listingType,
                    categoryInfo = event.categoryInfo
                )
                StateUpdate(
                    state = state,
                    effects = effects,
                    commands = asyncCommands,
                )
            }

            is CategoryProductsReached -> {
                val categoryResult = event.categoryProducts

                // A Loading result while products are already shown, and no reload is under way,
                // means a next page is in flight. Only isNewPageLoading is set, and the list on
                // screen stays.
                if (!listingState.isReloading && listingState.categoryProducts is Resource2.Data &&
                    categoryResult is Resource2.Loading
                ) {
                    return StateUpdate(
                        state = listingState.copy(
                            isNewPageLoading = true
                        )
                    )
                }

                // Any other Loading result is ignored, because the branches that start a load
                // already put Loading into state themselves.
                if (categoryResult is Resource2.Loading) {
                    return StateUpdate()
                }

                val effects = mutableListOf<ListingEffect>()
                val categoryTypeRaw =
                    listingState.categoryInfo.dataOrNull()?.type
                val notAvailableEffect =
                    ListingMapper.resolveEmptyState(
                        listingState,
                        categoryTypeRaw,
                        categoryResult
                    )
                if (notAvailableEffect != null) effects.add(notAvailableEffect)

                // A failed product load shows the error message and then leaves the screen, using
                // the same flag as OnBackClicked.
                if (categoryResult is Resource2.Error) {
                    effects.add(ListingEffect.ShowErrorMessage(categoryResult.error.toErrorMessageId()))
                    effects.add(ListingEffect.NavigateUp(listingState.hasOpenedSearchFromListing))
                }

                // Next pages are appended to the products already shown
                val existingProducts = listingState.categoryProducts.dataOrNull()?.products
                // Example: 20 products shown and a new page of 20 give 40, with total, type, path
                // and special-price flag taken from the new page. A reload or an empty state uses
                // the result as it is. Any exception while merging becomes an Error that keeps the
                // page's timestamp.
                val mergedResult = if (!listingState.isReloading && existingProducts != null) {
                    when (categoryResult) {
                        is Resource2.Loading -> categoryResult
                        is Resource2.Data -> try {
                            Resource2.Data(
                                categoryResult.timestamp,
                                categoryResult.data.let {
                                    CategoryProducts(existingProducts + it.products, it.categoryType, it.categoryPath, it.total, it.hasSpecialPrices)
                                }
                            )
                        } catch (throwable: Throwable) {
                            Resource2.Error(categoryResult.timestamp, throwable)
                        }

                        is Resource2.Error -> categoryResult
                    }
                } else {
                    categoryResult
                }

                // The three RR commands and the filter hint are built from the raw page result,
                // not the merged one, with a null address, and each may be null.
                val rrBannersCommand =
                    ListingMapper.createListingBanner(
                        listingState,
                        categoryResult,
                        null
                    )
                val rrProductsCommand =
                    ListingMapper.createRetailRocketItem(
                        listingState,
                        categoryResult,
                        null
                    )
                val rrCategoryRecomCommand =
                    ListingMapper.createTopBanner(
                        listingState,
                        categoryResult,
                        null
                    )
                // A result without data counts as having no special prices.
                val hasSpecialPriceProducts =
                    categoryResult.dataOrNull()?.hasSpecialPrices ?: false
                val adsAndBannersCommand = ListingMapper.createFilterHintItem(
                    listingState,
                    hasSpecialPriceProducts,
                    categoryResult.dataOrNull()?.categoryPath
                )

                // A category listing's categoryPath follows the merged result and becomes null
                // when the result holds no data.
                var listingType = listingState.listingType
                val categoryPath = mergedResult.dataOrNull()?.categoryPath
                if (listingType is ListingType.Category) {
                    if (listingType.categoryPath != categoryPath) {
                        listingType = listingType.copy(categoryPath = categoryPath)
                    }
                }

                // Both paging flags clear on any non-Loading result. hasSpecialPrices is only ever
                // switched on in this branch, never off.
                val state = listingState.copy(
                    listingType = listingType,
                    categoryProducts = mergedResult,
                    isNewPageLoading = false,
                    isReloading = false,
                    hasSpecialPrices = hasSpecialPriceProducts || listingState.hasSpecialPrices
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

                val searchProducts = event.result
                val isReloading = listingState.isReloading

                // Next-page detection checks both the summary result and the paged search result.
                // Either one holding data means a Loading result is a further page rather than a
                // first load.
                val searchLoaded = listingState.searchResultWithSubCategories is Resource2.Data && searchProducts is Resource2.Loading
                val pageLoaded =
                    listingState.searchResult is Resource2.Data && searchProducts is Resource2.Loading
                if (!isReloading && (searchLoaded || pageLoaded)) {
                    return StateUpdate(
                        state = listingState.copy(isNewPageLoading = true)
                    )
                }

                // A first-load Loading result is ignored here as well.
                if (searchProducts is Resource2.Loading) {
                    return StateUpdate()
                }

                val effects = mutableListOf<ListingEffect>()

                // Search page errors show a message but do not navigate up; only the summary
                // branch below does that.
                if (searchProducts is Resource2.Error) {
                    effects.add(ListingEffect.ShowErrorMessage(searchProducts.error.toErrorMessageId()))
                }

                // Pages are appended to searchResult. Example: 20 shown plus 20 arriving gives 40,
                // with the other fields taken from the new page through copy.
                val existingProducts = listingState.searchResult.dataOrNull()?.products

                val modifiedSearchProducts = if (!isReloading && existingProducts != null) {
                    when (searchProducts) {
                        is Resource2.Loading -> searchProducts
                        is Resource2.Data -> try {
                            Resource2.Data(
                                searchProducts.timestamp,
                                searchProducts.data.copy(
                                    products = existingProducts + searchProducts.data.products
                                )
                            )
                        } catch (throwable: Throwable) {
                            Resource2.Error(searchProducts.timestamp, throwable)
                        }

                        is Resource2.Error -> searchProducts
                    }
                } else searchProducts

                return StateUpdate(
                    state = listingState.copy(
                        searchResult = modifiedSearchProducts,
                        isNewPageLoading = false,
                        isReloading = false
                    ),
                    effects = effects
                )
            }

            is SearchProductsWithSubCategoriesReached -> {

                // This is the summary result: product count, subcategories and the special-price
                // flag. Its Loading state is ignored entirely, so it never sets isNewPageLoading.
                val searchProductsForNewFilter = event.result

                if (searchProductsForNewFilter is Resource2.Loading) {
                    return StateUpdate()
                }
                val effects = mutableListOf<ListingEffect>()

                val productCount = searchProductsForNewFilter.dataOrNull()?.productCount
                val hadSpecialPriceProducts = listingState.hasSpecialPrices

                // Zero products opens an empty screen that depends on the type. Purchased listings
                // get a screen linking to the catalog, search shows its query, brand shows an
                // empty query, and category listings get none. An error has no count, so it never
                // matches here.
                val emptyResultEffect = if (productCount != null && productCount == 0) {
                    when (val listingType = listingState.listingType) {
                        is ListingType.PreviouslyPurchased -> {
                            val params = EmptyContentView.Params(
                                Text.StringResourceText(R.string.no_purchased_products),
                                Text.StringResourceText(R.string.orders_description_text),
                                Text.StringResourceText(R.string.catalog)
                            )
                            ListingEffect.OpenEmptyContentScreen(
                                EmptyContentScreenParams(
                                    DeepLinks.CATALOG.value,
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
                if (searchProductsForNewFilter is Resource2.Error) {
                    effects.add(ListingEffect.ShowErrorMessage(searchProductsForNewFilter.error.toErrorMessageId()))
                    effects.add(ListingEffect.NavigateUp(listingState.hasOpenedSearchFromListing))
                }

                // The unavailable-category check uses categoryProducts, not this search result, so
                // it reflects whatever category data is already held.
                val categoryTypeRaw = listingState.categoryInfo.dataOrNull()?.type
                val notAvailableEffect =
                    ListingMapper.resolveEmptyState(
                        listingState,
                        categoryTypeRaw,
                        listingState.categoryProducts
                    )

                if (notAvailableEffect != null) effects.add(notAvailableEffect)

                // The filter hint is given this result's special-price flag and no category path.
                val hasSpecialPriceProducts =
                    searchProductsForNewFilter.dataOrNull()?.hasSpecialPriceProducts ?: false

                val adsCommand =
                    ListingMapper.createFilterHintItem(
                        listingState,
                        hasSpecialPriceProducts,
                        null
                    )

                if (searchProductsForNewFilter is Resource2.Data) {
                    val data = searchProductsForNewFilter.data
                    val mappedSubCategories = data.subCategories
                    // The list always starts with an entry whose slug is "search", which
                    // OnSubCategoryClicked maps back to the plain query.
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

                        // Returned subcategories are shown only when there are at least two.
                        // Example: 1 returned gives just the leading entry, and 3 give 4 entries.
                        if (mappedSubCategories.size > 1) {
                            addAll(mappedSubCategories)
                        }
                    }

                    // searchResult is set back to Loading so that the page results that follow
                    // replace the list instead of appending to old products.
                    return StateUpdate(
                        state = listingState.copy(
                            searchResultWithSubCategories = searchProductsForNewFilter,
                            searchResult = Resource2.Loading(0),
                            subCategories = Resource2.Data(subCategories),
                            isReloading = false,
                            hasSpecialPrices = hasSpecialPriceProducts || hadSpecialPriceProducts
                        ),
                        effects = effects,
                        commands = listOfNotNull(adsCommand)
                    )
                }

                // On error the existing subcategories are kept; only the summary, the page result
                // and the flags change.
                return StateUpdate(
                    state = listingState.copy(
                        searchResultWithSubCategories = searchProductsForNewFilter,
                        searchResult = Resource2.Loading(0),
                        isReloading = false,
                        hasSpecialPrices = hasSpecialPriceProducts || hadSpecialPriceProducts
                    ),
                    effects = effects
                )
            }

            is OnProductsCountChanged -> {
                // Basket updates without data are ignored, so a loading or failed refresh keeps
                // the last known counts.
                val productCount = event.products
                if (productCount.dataOrNull() == null) {
                    return StateUpdate()
                }
                val state = listingState.copy(
                    basketProductsInfo = event.products,
                )
                StateUpdate(state = state)
            }

            is OnTempProductCountUpdated -> {
                // The result of BasketReducer.removeProduct for this product replaces
                // basketProductsInfo. The cast checks only that the value is a Resource2, since
                // its type argument is not verified at runtime.
                StateUpdate(
                    state = listingState.copy(
                        basketProductsInfo = BasketReducer.removeProduct(
                            listingState.basketProductsInfo,
                            event.productInfo
                        ) as Resource2<Optional<BasketResponse>>
                    )
                )
            }

            is OrderTopUpStatusChanged -> {
                // Only a resolved value updates the top-up flag; Loading and Error leave it as it
                // is.
                val data = event.isActive.dataOrNull()
                if (data != null) {
                    StateUpdate(
                        state = listingState.copy(
                            isOrderTopUpActive = data,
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

            is OnLocalProductsListingDeeplinkResolved ->
                StateUpdate(
                    effects = listOf(
                        ListingEffect.OpenLocalProductsListing(
                            event.listingType,
                            event.source
                        )
                    )
                )

            is ProductsSearchEvent -> {
                // The ads resource replaces the stored one as it is; FiltersUpdateReceived empties
                // it on each filter change.
                StateUpdate(
                    state = listingState.copy(retailRocketAds = event.adsProducts),
                )
            }

            is RetailRocketBannersReached -> {
                // Each banner slot is stored under its own field, so listing and top banners
                // update independently.
                when (event.type) {
                    ProductListingRRBannerType.LISTING -> {
                        StateUpdate(
                            state = listingState.copy(
                                retailRocketListingBanners = event.adsBanners,
                            )
                        )
                    }

                    ProductListingRRBannerType.TOP -> {
                        StateUpdate(
                            state = listingState.copy(
                                retailRocketTopBanners = event.adsBanners,
                            )
                        )
                    }
                }
            }

            is SearchPopularityFlagAbVariantReached -> {
                // The flag is stored first, and the load is issued only once it is no longer
                // Loading and the address parses. The load uses the current offset, because this
                // branch does not reset it.
                val deliveryAddressId = listingState.address
                val addressId = if (deliveryAddressId != null) IntegerResultMapper.toInteger(deliveryAddressId) else null
                val filterState = listingState.copy(
                    isUsePopularityAbVariantEnabled = event.isEnabledResource
                )
                val commands = mutableListOf<ProductListingCommand>()
                if (filterState.isUsePopularityAbVariantEnabled !is Resource2.Loading && addressId != null) {
                    commands.addAll(
                        ListingMapper.createListingItems(filterState, addressId)
                    )
                }

                StateUpdate(
                    state = filterState,
                    commands = commands
                )
            }

            is Labels2in1UrlLoaded -> {
                // A resource without data is ignored. Only a Some holding a string updates
                // labels2in1Url, and anything else leaves the stored URL as it is.
                val urlContent = event.resource.dataOrNull()
                    ?: return StateUpdate()
                val url = (urlContent as? Some<String>)?.value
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
                // The resource is always stored. The banner is shown, and its view event sent with
                // the id as a string, only when a Some banner with a non-null id is present.
                val banner = (event.banner.dataOrNull() as? Some<InfoBanner2>)?.value
                val effects = mutableListOf<ListingEffect>()
                val commands = mutableListOf<ProductListingCommand>()
                if (banner != null) {
                    val bannerId = banner.id
                    if (bannerId != null) {
                        effects.add(ListingEffect.ShowSpecialPriceBanner(banner))
                        commands.add(ProductListingCommand.SendSpecialPriceBannerViewEvent(bannerId.toString()))
                    }
                }
                StateUpdate(
                    state = listingState.copy(
                        specialPriceBanner = event.banner
                    ),
                    effects = effects,
                    commands = commands
                )
            }

            is CategoryRecommendationsLoaded -> {
                val deliveryAddressId = listingState.address
                val addressId = if (deliveryAddressId != null) IntegerResultMapper.toInteger(deliveryAddressId) else null

                // Slot articles are parsed as integers, and ones that do not parse are dropped.
                // Then the last 20 are kept. Example: 25 numeric articles keep the 6th to the
                // 25th.
                val result = (event.recommendations.dataOrNull() as? Some<GravityRecommendation>)?.value
                    ?.slots
                    ?.mapNotNull { it.article.toIntOrNull() }
                    ?.takeLast(20)
                // With articles and an address, the products for those articles are requested and
                // shown as Loading meanwhile.
                if (result != null && addressId != null && result.isNotEmpty()) {
                    StateUpdate(
                        state = listingState.copy(
                            categoryRecommendations = event.recommendations,
                            categoryRecommendationProducts = Resource2.Loading(0)
                        ),
                        commands = listOf(
                            ProductListingCommand.GetCategoryRecommendationProducts(
                                addressId,
                                result
                            )
                        )
                    )
                } else {
                    val recommendationsResult = event.recommendations
                    // Without usable articles or an address, Loading is stored as it is, and a
                    // Failure also marks the products as an Error. Anything else ends with an
                    // empty product list, which ends the slider's loading state.
                    if (recommendationsResult is Resource.Loading) {
                        return StateUpdate(
                            state = listingState.copy(
                                categoryRecommendations = recommendationsResult
                            )
                        )
                    } else if (recommendationsResult is Resource.Failure) {
                        return StateUpdate(
                            state = listingState.copy(
                                categoryRecommendations = recommendationsResult,
                                categoryRecommendationProducts = Resource2.Error(recommendationsResult.throwable)
                            )
                        )
                    }
                    return StateUpdate(
                        state = listingState.copy(
                            categoryRecommendations = recommendationsResult,
                            categoryRecommendationProducts = Resource2.Data(emptyList())
                        )
                    )
                }
            }

            is CategoryRecommendationProductsLoaded -> {
                // The products for the recommended articles are stored as they arrive, including
                // Loading and Error results.
                StateUpdate(
                    state = listingState.copy(
                        categoryRecommendationProducts = event.products
                    ),
                )
            }

            // The store also carries the basket counter's messages, which the listing does not handle.
            else -> StateUpdate()
        }
    }
}
