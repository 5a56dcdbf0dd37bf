/*
 * Combines a products-listing state and a product state into one ListingResult: a flat list of
 * screen items in display order, plus subcategory chips, a header title and loading flags. It
 * implements RxJava's BiFunction, and it rebuilds every item from its two arguments on each call
 * without keeping state between calls. Items are appended in a fixed order: top banners, the
 * category description, quick-filter chips or their skeleton row, the selected-filter notice,
 * product skeletons, then products with interleaved ads, an optional brand title and a sponsored
 * banner. In collapsed mode the quick-filter chips are measured against the screen width so the
 * visible set fits two rows.
 */
package unnamed

import android.text.TextPaint
import android.widget.TextView
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.products.QuickFilterType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingTypeMapper
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import io.reactivex.functions.BiFunction

/**
 * The type parameters are only nominal. apply casts its inputs to ProductsListingState and
 * ProductState, and those casts throw ClassCastException for any other types. It returns a
 * ListingResult through an unchecked cast to R.
 */
class ListingItemsCombiner<T1 : Any, T2 : Any, R : Any>(
    @JvmField val dependencies: ListingDependencies
) : BiFunction<T1, T2, R> {

    /**
     * Only the context and product mapper held in dependencies are used beyond the two arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(productsListingState: T1, productState: T2): R {
        productState as ProductState
        productsListingState as ProductsListingState
        val basketProductsInfFromResult = productsListingState.basketProductsInfo
        val category = productsListingState.categoryInfo
        // Null when the category resource has no data. Every category-derived item below then
        // disappears: promo banners, description, quick filters and the category title.
        val categoryInfo = category.dataOrNull()

        val splitList = arrayListOf<Any>().apply {

            // True only for category listings whose category info is still loading. It drives both
            // the top banner placeholder and the chip skeleton row.
            val categoryLoadingState = productsListingState.listingType is ListingType.Category &&
                    category is Resource2.Loading

            val banners = productsListingState.retailRocketTopBanners
            // Yields a placeholder while the category loads or the top banners are Idle. Otherwise
            // it yields a BannerListItem when at least one banner exists, or null, in which case
            // no banner row is added.
            val adsTemp = if (categoryLoadingState || banners is Resource.Idle) {
                BannerPlaceholder
            } else {
                // Promo banners without an image are dropped. Their placement stays null, unlike
                // dynamic banners, which get CategoryListingBanners.
                val promoBannersList = (categoryInfo?.promoBanners ?: emptyList())
                    .mapNotNull { promoBanner ->
                        promoBanner.image?.let {
                            BannerItem(
                                id = promoBanner.id,
                                image = it,
                                link = promoBanner.url,
                                rknInfo = promoBanner.rknInfo,
                                name = promoBanner.name,
                                type = promoBanner.type,
                                placement = null,
                            )
                        }
                    }
                // Dynamic banners are used only while the selected filter equals
                // SelectedFilter.emptyFilter. With any other filter, or no value in the outcome,
                // they fall back to an empty list.
                val dynamicBannerList = if (productsListingState.selectedFilter == SelectedFilter.emptyFilter) {
                    OutcomeMapper.getValueOrNull(banners)?.let { list ->
                        list.banners.mapNotNull { banner ->
                            BannerMapper.toBannerItem(banner, RetailRocketPlacement.CategoryListingBanners)
                        }
                    }
                } else {
                    null
                } ?: emptyList()
                // Promo banners always come before dynamic ones. For example, 2 promo and 3
                // dynamic banners give one five-banner row.
                val bannerList = promoBannersList + dynamicBannerList
                if (bannerList.isNotEmpty()) {
                    BannerListItem(bannerList)
                } else {
                    null
                }
            }
            adsTemp?.also { add(it) }

            // A blank or missing description produces no header. The expanded flag is passed
            // through, so each toggle yields a new item.
            val descriptionItem = categoryInfo?.description?.takeIf { it.isNotBlank() }
                ?.let { SearchHeaderItem(it, productsListingState.isDescriptionExpanded) }
            descriptionItem?.also { add(it) }

            val selectedFilter = productsListingState.selectedFilter
            // Chips exist only when the category has at least one dynamic category. Each chip
            // starts with count 0 and is marked selected when its settings match the current
            // filter.
            val quickFilterItem = categoryInfo?.dynamicCategories?.takeIf { it.isNotEmpty() }?.let { dynamicCategories ->
                val quickFilters = arrayListOf<QuickFilter>()
                val categoryFilters = dynamicCategories.map { dynamicCategory ->
                    val isSelected = QuickFilterMatcher.matchesDynamicSettings(dynamicCategory, selectedFilter)
                    QuickFilter(dynamicCategory.id, dynamicCategory.name, QuickFilterType.QUICK_FILTER, 0, isSelected)
                }
                // When any chip is selected, the clear chip leads the list in both collapsed and
                // expanded modes.
                val hasSelected = categoryFilters.any { it.isSelected }
                if (hasSelected) {
                    quickFilters.add(QuickFilter("-1", "Сбросить", QuickFilterType.CLEAR_QUICK_FILTER))
                }
                if (!productsListingState.areQuickFiltersExpanded) {
                    // Chosen filters first, so that the collapsed rows show them (guess: the
                    // comparator's class is lost).
                    val sortedFilters = categoryFilters.sortedByDescending { it.isSelected }
                    // The candidates include the clear chip at the front, so it takes its share of
                    // the first row. Only sortedFilters is cut later, which is why visibleCount is
                    // reduced by one further down.
                    val visibleCandidates = sortedFilters.toMutableList()
                    if (hasSelected) {
                        visibleCandidates.add(0, QuickFilter("-1", "Сбросить", QuickFilterType.CLEAR_QUICK_FILTER))
                    }
                    val context = dependencies.context
                    // Pixel width available to chips: the screen width minus spacer_x4.
                    val availableWidth = context.resources.displayMetrics.widthPixels -
                            context.resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x4)
                    // A TextView styled with Text_Body_M_Regular_Black100 supplies the text size
                    // and typeface for the paint, so measureText uses that appearance.
                    val paint = TextPaint()
                    val textView = TextView(context)
                    textView.setTextAppearance(www.metro.com.R.style.Text_Body_M_Regular_Black100)
                    paint.textSize = textView.textSize
                    paint.typeface = textView.typeface
                    // The show-all chip is measured with its final title, which includes the
                    // filter count, plus size_40 padding.
                    val showAllPadding = context.resources.getDimensionPixelSize(www.metro.com.R.dimen.size_40)
                    val showAllTitle = context.getString(
                        www.metro.com.R.string.all_values_count,
                        sortedFilters.size.toString()
                    )
                    val showAllWidth = paint.measureText(showAllTitle) + showAllPadding
                    // Chips fill two rows; the second row also keeps room for the show-all chip
                    var firstRowWidth = availableWidth.toFloat()
                    var secondRowWidth = firstRowWidth - showAllWidth
                    var fittingCount = 0
                    var lastIndex = 0
                    // Chips are placed in order. A chip goes into the first row while it fits. The
                    // first chip that does not fit moves itself and every later chip to the second
                    // row by zeroing firstRowWidth, and the first chip that fits neither row ends
                    // the loop. For example, with rows of 300 and 200 and chips 120, 150, 90, 130:
                    // 120 and 150 fill row one (30 left), 90 goes to row two (110 left), and 130
                    // stops the loop, giving fittingCount 3 and lastIndex 3.
                    for (index in visibleCandidates.indices) {
                        lastIndex = index
                        // A chip's width is its measured text plus three spacer_quick_filter gaps.
                        // The leftover-chip check below uses the same rule.
                        val chipPadding =
                            context.resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_quick_filter) * 3
                        val chipWidth = paint.measureText(visibleCandidates[index].name) + chipPadding
                        if (firstRowWidth >= chipWidth) {
                            firstRowWidth -= chipWidth
                        } else {
                            if (!(secondRowWidth >= chipWidth)) {
                                break
                            }
                            secondRowWidth -= chipWidth
                            firstRowWidth = 0f
                        }
                        fittingCount++
                    }
                    // A single remaining chip may take the place of the show-all chip
                    var visibleCount = fittingCount + 1
                    // visibleCount keeps the extra slot only when exactly one candidate was left
                    // out and that chip is no wider than the show-all chip. In the example above,
                    // the 130 chip stays if the show-all chip is at least 130 wide, giving 4 and
                    // no show-all chip. When every candidate fits, or more than one is left out,
                    // visibleCount equals fittingCount.
                    if (visibleCandidates.size == visibleCount && lastIndex >= 0 && lastIndex < visibleCandidates.size) {
                        val chipPadding =
                            context.resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_quick_filter) * 3
                        if (!(showAllWidth >= paint.measureText(visibleCandidates[lastIndex].name) + chipPadding)) {
                            visibleCount = fittingCount
                        }
                    } else {
                        visibleCount = fittingCount
                    }
                    // Removes the slot the clear chip took among the candidates, turning a
                    // candidate count into a count of sortedFilters to keep.
                    if (hasSelected && visibleCount > 1) {
                        visibleCount--
                    }
                    // The show-all chip is appended only when some filters are hidden. It carries
                    // the total number of category chips.
                    val collapsedFilters = buildList<QuickFilter> {
                        addAll(sortedFilters.take(visibleCount))
                        if (sortedFilters.size > visibleCount) {
                            add(
                                QuickFilter(
                                    "-3",
                                    "Все",
                                    QuickFilterType.SHOW_ALL_QUICK_FILTER,
                                    categoryFilters.size
                                )
                            )
                        }
                    }
                    // Collapsed order: the optional clear chip, the leading sorted chips, then the
                    // optional show-all chip.
                    quickFilters.addAll(collapsedFilters)
                } else {
                    // Expanded mode shows every filter, sorted by the expanded comparator, and
                    // ends with the hide chip.
                    // (guess: the expanded comparator's class is lost; the chosen ones lead here too)
                    quickFilters.addAll(categoryFilters.sortedByDescending { it.isSelected })
                    // Every expanded list ends with the hide chip.
                    quickFilters.add(QuickFilter("-2", "Скрыть", QuickFilterType.HIDE_ALL_QUICK_FILTER))
                }
                QuickFilterList(quickFilters)
            }
            quickFilterItem?.also { add(it) }

            // skeleton
            buildList<Any> {
                // While the category loads, a row of skeleton chips fills the width of two rows.
                // For example, a 1080 px screen with a 48 px spacer_x4 gives (1080 - 48) * 2 =
                // 2064. Skeletons of 200 px plus 8 px spacing (208 each) fit 9 times, leaving 192.
                // The check is strict, so an exact fit leaves one skeleton out.
                if (categoryLoadingState) {
                    val context = dependencies.context
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    var remainingWidth =
                        (screenWidth - context.resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x4)) * 2f
                    val spacing = context.resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_quick_filter)
                    val skeletonWidth =
                        context.resources.getDimensionPixelSize(www.metro.com.R.dimen.quick_filter_skeleton_width) + spacing
                    var skeletonCount = 0
                    while (remainingWidth > skeletonWidth) {
                        remainingWidth -= skeletonWidth
                        skeletonCount++
                    }
                    add(QuickFilterListSkeletonItem(ArrayList<Any>(List(skeletonCount) { QuickFilterSkeleton })))
                }
            }.also { addAll(it) }

            // Together with the emptiness check below, these two flags decide whether the
            // selected-filter notice is shown.
            val isAnySelected = productsListingState.selectedFilter.isAnySelected
            val hasFilter = ListingTypeMapper.filterOf(productsListingState.listingType) != null

            // Empty means a loaded result with no products, so a loading or absent result never
            // counts as empty. Search, previously-purchased and brand listings are empty when
            // either of their two results is loaded and empty.
            val isListingEmpty = when (productsListingState.listingType) {
                is ListingType.Category ->
                    productsListingState.categoryProducts.let { it is Resource2.Data && it.data.products.isEmpty() }
                is ListingType.Search,
                is ListingType.PreviouslyPurchased,
                is ListingType.Brand -> {
                    val isSearchResultWithSubCategoriesEmpty = productsListingState.searchResultWithSubCategories
                        .let { it is Resource2.Data && it.data.products.isEmpty() }
                    val isSearchResultEmpty = productsListingState.searchResult
                        .let { it is Resource2.Data && it.data.products.isEmpty() }
                    isSearchResultWithSubCategoriesEmpty || isSearchResultEmpty
                }
            }

            // The notice appears only when a filter is selected, the listing type has no filter of
            // its own, and the listing came back empty.
            val filterItem = if (isAnySelected && !hasFilter && isListingEmpty) SelectedFilterItem else null
            filterItem?.also { item ->
                add(item)
            }

            // Product skeletons show while the primary result loads: categoryProducts for
            // categories, searchResultWithSubCategories otherwise. They are skipped when the
            // filters have changed, and that case is reported through isNewPageLoading instead.
            val isProductsLoadingState = when (productsListingState.listingType) {
                is ListingType.Category ->
                    productsListingState.categoryProducts
                is ListingType.Search,
                is ListingType.PreviouslyPurchased,
                is ListingType.Brand -> {
                    productsListingState.searchResultWithSubCategories
                }
            }.let {
                it is Resource2.Loading && !productsListingState.areFiltersChanged
            }

            // Four skeleton cards follow a spacer_x4 gap.
            val skeleton = buildList<Any> {
                if (isProductsLoadingState) {
                    add(SpacerItem(www.metro.com.R.dimen.spacer_x4))
                    repeat(4) { add(SkeletonPlaceholder) }
                }
            }
            skeleton.also { addAll(it) }

            // For search, previously-purchased and brand listings, subcategory-aware results come
            // first, then plain search results.
            val products = when (productsListingState.listingType) {
                is ListingType.Category -> {
                    productsListingState.categoryProducts.dataOrNull()?.products.orEmpty()
                }

                is ListingType.Search,
                is ListingType.PreviouslyPurchased,
                is ListingType.Brand -> {
                    val searchResultWithSubCategories =
                        productsListingState.searchResultWithSubCategories.dataOrNull()?.products.orEmpty()
                    val searchResult = productsListingState.searchResult.dataOrNull()?.products.orEmpty()
                    searchResultWithSubCategories + searchResult
                }
            }
            val isAnyFilterSelected = productsListingState.selectedFilter.isAnySelected
            // Ad products are dropped whenever any filter is selected, and also when the outcome
            // has no value or is empty.
            val adItems: List<Product> =
                if (isAnyFilterSelected) {
                    emptyList()
                } else {
                    productsListingState.retailRocketAds.let { result ->
                        OutcomeMapper.getValueOrNull(result)?.takeIf { it.isNotEmpty() } ?: emptyList()
                    }
                }

            val productsListWithAds: MutableList<Product> = products.toMutableList()
            for ((i, product) in adItems.withIndex()) {
                // Ad i goes to position 2i+1 of the growing list, so ads alternate with products.
                // For example, P0 P1 P2 with A0 A1 gives P0 A0 P1 A1 P2. An ad whose position
                // passes the list end is skipped, not appended, so one product shows only the
                // first ad.
                val insertPos = 2 * i + 1
                if (insertPos <= productsListWithAds.size) {
                    productsListWithAds.add(insertPos, product)
                }
            }

            // Inside the following block, products means these mapped items, not the raw list. The
            // spacer, brand title, sponsored banner and trailing spacer are added only when the
            // mapped list is non-empty.
            dependencies.productItemMapper.mapProductsWithCountInfo(
                productsListWithAds,
                basketProductsInfFromResult,
                productsListingState.isOrderTopUpActive,
                productState.isAgeConfirmed.dataOrNull() == true,
                productsListingState.listingType is ListingType.PreviouslyPurchased,
                productState,
            ).takeIf { it.isNotEmpty() }?.let { products ->
                add(
                    SpacerItem(
                        if (quickFilterItem == null && descriptionItem == null) {
                            // The wider gap is used when neither the chip row nor the description
                            // sits above the products.
                            www.metro.com.R.dimen.spacer_x4
                        } else {
                            www.metro.com.R.dimen.spacer_x2
                        }
                    )
                )
                // The brand title appears only on brand listings with a known brand name, directly
                // above the products.
                if (productsListingState.listingType is ListingType.Brand && productsListingState.brandName != null) {
                    TextViewItem(
                        text = TextViewItem.TextValue.StringValue(productsListingState.brandName),
                        style = www.metro.com.R.style.Text_H3_Black100,
                        tag = null,
                    ).also { add(it) }
                }

                // The sponsored banner is absent when any filter is selected and a placeholder
                // while the listing banners are Idle. Otherwise it holds the banners mapped with
                // the listing type's placement, or is null when none map.
                val sponsorsBookingTemp: Any? = productsListingState.retailRocketListingBanners.let { ads ->
                    if (productsListingState.selectedFilter.isAnySelected) {
                        null
                    } else if (ads is Resource.Idle) {
                        BannerPlaceholder
                    } else {
                        OutcomeMapper.getValueOrNull(ads)?.let { sponsorList ->
                            sponsorList.banners.mapNotNull { banner ->
                                BannerMapper.toBannerItem(
                                    banner,
                                    ListingTypeMapper.placementOf(productsListingState.listingType)
                                )
                            }.takeIf { it.isNotEmpty() }?.let { BannerListItem(it) }
                        }
                    }
                }

                // The category's Gravity recommendations slider: its slider builder and section mapper
                // (another generation's, out of the build) are missing, and the Gravity SDK is never
                // started here, so no recommendation arrives (review: the slider is not drawn).
                val recommendationTemp: Any? = null

                // Up to six items get the sponsored banner after all of them. From 7 to 10 items
                // it follows the sixth. Above 10, the items are split at 6 and 10, with the banner
                // after the sixth. For example, 12 items give six, then the banner and a spacer,
                // then items 7 to 10, then items 11 and 12.
                fun productList(): List<Any> {
                    return if (products.size <= 6) {
                        buildList<Any> {
                            addAll(products)
                            if (sponsorsBookingTemp != null) {
                                add(sponsorsBookingTemp)
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                            }
                            if (recommendationTemp != null) {
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                                add(recommendationTemp)
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                            }
                        }
                    } else if (products.size in 7..10) {
                        buildList<Any> {
                            addAll(products.take(6))
                            if (sponsorsBookingTemp != null) {
                                add(sponsorsBookingTemp)
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                            }
                            addAll(products.drop(6))
                            if (recommendationTemp != null) {
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                                add(recommendationTemp)
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                            }
                        }
                    } else {
                        buildList<Any> {
                            addAll(products.take(6))
                            if (sponsorsBookingTemp != null) {
                                add(sponsorsBookingTemp)
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                            }
                            addAll(products.subList(6, 10))
                            if (recommendationTemp != null) {
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                                add(recommendationTemp)
                                add(SpacerItem(www.metro.com.R.dimen.spacer_x6))
                            }
                            addAll(products.drop(10))
                        }
                    }
                }

                productList().also { addAll(it) }

                // A size_40 spacer closes the product section.
                add(SpacerItem(www.metro.com.R.dimen.size_40))
            }
        }

        // Subcategory chips are built apart from the item list and returned through ListingInfo.
        // Missing data gives no chips.
        val subCategories = productsListingState.subCategories.dataOrNull().orEmpty()
        val filters = subCategories.map { subCategory ->
            val isSearchSelected = subCategory.slug == "search" &&
                productsListingState.listingType is ListingType.Search && subCategories.size == 1
            val isCurrentSubCategorySelected =
                ListingTypeMapper.subCategoryIdOf(productsListingState.listingType) == subCategory.id
            // A chip is selected when its slug matches the chosen slug, when it is the only
            // subcategory and has slug search on a search listing, or when its id equals the
            // listing type's subcategory id. Each chip is checked on its own, so several can be
            // selected at once.
            SubCategoryData(
                id = subCategory.slug,
                title = subCategory.name,
                selected = subCategory.slug == productsListingState.selectedSubCategorySlug ||
                    isSearchSelected || isCurrentSubCategorySelected
            )
        }
        // The title is the category name, which stays empty until category data arrives. For other
        // listing types it is the search_result string, but only when the subcategory-aware search
        // returned products; otherwise it is empty.
        val searchHeader = when (productsListingState.listingType) {
            is ListingType.Category -> Text.StringText(categoryInfo?.name.orEmpty())
            is ListingType.Search,
            is ListingType.PreviouslyPurchased,
            is ListingType.Brand -> {
                if (productsListingState.searchResultWithSubCategories.dataOrNull()?.products?.isNotEmpty() == true) {
                    Text.StringResourceText(www.metro.com.R.string.search_result)
                } else {
                    Text.Empty
                }
            }
        }

        // isNewPageLoading is also true when the filters have changed, the same case in which the
        // product skeleton is left out.
        return ListingResult(
            listingItems = splitList,
            filterForListing = ListingInfo(
                subcategories = ArrayList(filters),
                title = searchHeader,
                anyFilterApplied = productsListingState.selectedFilter.isAnySelected,
            ),
            isNewPageLoading = productsListingState.isNewPageLoading || productsListingState.areFiltersChanged,
            isOrderTopUp = productsListingState.isOrderTopUpActive,
        ) as R
    }
}
