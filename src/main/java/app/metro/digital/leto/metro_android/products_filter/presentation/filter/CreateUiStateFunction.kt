/*
 * Turns a ProductsFilterState into the list of screen rows and footer data that the filter view
 * renders. invoke appends rows in a fixed order. First come the sorting title and options, the
 * active-filter count and the additional toggles, which appear only when loaded filter data
 * exists. Then it adds the price range and one block per attribute: either a range slider, or a
 * title with up to nine value chips. The products count sets the footer text and the hasProducts
 * flag. Nothing is kept between calls, so the presenter runs this on every state emission off the
 * main thread.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.Sorting
import app.metro.digital.leto.metro_android.products_api.type.Sort
import unnamed.AdditionalFilterItems
import unnamed.ProductAttributeValuesItem
import unnamed.ProductAttributesFilterTitleItem
import unnamed.ProductRangeFilterItem
import unnamed.ProductsFilterSortingItem
import unnamed.ProductsFilterState
import unnamed.ProductsFilterUiState
import unnamed.Resource
import unnamed.ResourcesWrapper
import unnamed.SelectedFiltersCountItem
import unnamed.TextViewItem
import unnamed.ViewItem2
import www.metro.com.R

internal class CreateUiStateFunction(private val receiver: ResourcesWrapper) : (ProductsFilterState) -> ProductsFilterUiState {
    override fun invoke(state: ProductsFilterState): ProductsFilterUiState {
        val resources = receiver.resources

        val result = mutableListOf<ViewItem2>()

        val filtersResource = state.loadedFilters
        val manualInputState = state.manualInputState
        val listingInfo = state.listingInfo
        val selectedFilter = state.selectedFilter

        val filtersData = filtersResource.dataOrNull()
        // Sorting, the active count and the toggles need loaded filter data. When dataOrNull gives
        // null, the list starts at the price range.
        if (filtersData != null) {
            val previouslyPurchased = listingInfo.isPreviouslyPurchased
            val isShoppingList = listingInfo.shoppingListId != null
            val sortOrDefault = selectedFilter.getSortOrDefault(previouslyPurchased, isShoppingList, listingInfo.categoryPriorityId)

            // Available sort options depend on the kind of listing
            val sortings = buildList {
                // The previously-purchased check wins over the shopping-list check, so a listing
                // that is both gets the purchase sorts. Example: a shopping list gets its 2 list
                // sorts plus the 5 shared ones, 7 in all, and a plain listing gets relevance plus
                // 5, 6 in all.
                if (previouslyPurchased) {
                    add(Sorting(R.string.filter_previously_purchased, Sort.previouslyPurchased))
                    add(Sorting(R.string.filter_purchase_date_desc, Sort.purchaseDateDesc))
                    add(Sorting(R.string.filter_purchase_date_asc, Sort.purchaseDateAsc))
                } else if (isShoppingList) {
                    add(Sorting(R.string.sort_added_to_list_desc, Sort.dateAddedToListDesc))
                    add(Sorting(R.string.sort_added_to_list_asc, Sort.dateAddedToListAsc))
                } else {
                    add(Sorting(R.string.sort_relevance, Sort.relevance))
                }
                add(Sorting(R.string.sort_popularity, Sort.popularity))
                add(Sorting(R.string.sort_price_asc, Sort.priceAsc))
                add(Sorting(R.string.sort_price_desc, Sort.priceDesc))
                add(Sorting(R.string.sort_name, Sort.name_))
                add(Sorting(R.string.sort_discount, Sort.discountDesc))
            }
            // Only the option whose value equals sortOrDefault is marked. If nothing in this list
            // matches, no option shows as selected.
            val sort = ProductsFilter.Sort(sortings.map { sorting -> Selectable(sorting, sorting.value == sortOrDefault) })

            val sortingTitle = TextViewItem(
                TextViewItem.TextValue.StringValue(resources.getString(R.string.sorting)),
                R.style.Text_Regular_Medium,
                null
            )
            result.addAll(
                listOf<ViewItem2>(
                    sortingTitle,
                    ProductsFilterSortingItem(ArrayList(sort.data.map { selectable -> ProductsFilterSortingItem.SortItem(selectable) }))
                )
            )

            // Number of active filters shown in the header
            var additionalSelectedCount =
                if (!selectedFilter.isPromo && !selectedFilter.isEshop && !selectedFilter.isPriceLevels && !selectedFilter.isGurman) 0 else 1
            // The four toggle flags together add at most one, however many are on. A selected
            // price range adds one more.
            val selectedPriceRange = selectedFilter.priceRange
            if (selectedPriceRange != null && selectedPriceRange.isSelected) {
                additionalSelectedCount++
            }
            // An attribute counts once however many of its values are chosen, and attributes with
            // an empty value list are not counted.
            val selectedAttributesCount = selectedFilter.attributes.count { entry -> entry.value.isNotEmpty() }
            val selectedRangesCount = selectedFilter.attributeRanges.count { entry -> entry.value.isSelected }
            // Example: promo and eshop on, a price range set, two attributes with chosen values
            // and one attribute range set gives 2 + 1 + 1 + 1 = 5.
            result.add(SelectedFiltersCountItem(selectedAttributesCount + selectedRangesCount + additionalSelectedCount))

            val hiddenFilterIds = selectedFilter.hiddenFilterIds
            val preResults = filtersData.additionalFilterPreResults
            // Each toggle keeps its R.id so hiddenFilterIds can remove it. It also carries the
            // matching pre-result from the loaded data and its current on/off state from the
            // selection.
            val additionalFiltrations = listOf(
                Selectable(
                    AdditionalFiltration(R.id.available_for_order, R.string.available_for_order, preResults.eshopAvailability),
                    selectedFilter.isEshop
                ),
                Selectable(
                    AdditionalFiltration(R.id.wholesale_prices, R.string.wholesale_prices, preResults.priceLevelsOnline),
                    selectedFilter.isPriceLevels
                ),
                Selectable(
                    AdditionalFiltration(R.id.price_on_promo, R.string.price_on_promo, preResults.isPromo),
                    selectedFilter.isPromo
                ),
                Selectable(
                    AdditionalFiltration(R.id.gurman, R.string.gurman_filter, preResults.gurman),
                    selectedFilter.isGurman
                )
            ).filter { selectable -> !hiddenFilterIds.contains(selectable.data.id) }
            // When every toggle is hidden, no toggle row is added at all, not even an empty group.
            val additionalFilter = if (additionalFiltrations.isEmpty()) null else ProductsFilter.AdditionalFilter(additionalFiltrations)
            if (additionalFilter != null) {
                result.add(AdditionalFilterItems(additionalFilter.data.map { selectable -> AdditionalFilterItems.Item(selectable) }))
            }
        }

        // The price row is built outside the block above, but it still needs priceRangeFilterData
        // from loaded data.
        val selectedPriceRange = selectedFilter.priceRange
        val useFilteredBoundsForPriceRangeDefaults = selectedFilter.useFilteredBoundsForPriceRangeDefaults()
        val priceBounds = filtersResource.dataOrNull()?.priceRangeFilterData
        // Equal bounds leave nothing to slide, so no price row is shown. The coerceIn calls below
        // also need minPrice not above maxPrice, or they throw IllegalArgumentException.
        val priceRangeItem = if (priceBounds == null || priceBounds.minPrice == priceBounds.maxPrice) {
            null
        } else {
            val min = priceBounds.minPrice.toDouble()
            val max = priceBounds.maxPrice.toDouble()
            val defaultMin = priceBounds.minPriceFor(useFilteredBoundsForPriceRangeDefaults).orZero()
            val defaultMax = priceBounds.maxPriceFor(useFilteredBoundsForPriceRangeDefaults).orZero()
            // Clamping keeps selectedMin ≤ selectedMax, both inside the bounds, and a missing
            // stored value falls back to the default. Example: bounds 10..100 with stored min 5
            // and max 8 give 10 and 10, because max is clamped from selectedMin upward.
            val selectedMin = (selectedPriceRange?.selectedMin ?: defaultMin).coerceIn(min, max)
            val selectedMax = (selectedPriceRange?.selectedMax ?: defaultMax).coerceIn(selectedMin, max)
            val title = resources.getString(R.string.price)
            // The slider is disabled when its default bounds coincide or when the screen is
            // closed.
            val isEnabled = defaultMax != defaultMin && !state.isClosed
            // The price range has no attribute id
            val valueType = if (manualInputState != null && manualInputState.filterId == null) manualInputState.valueType else null
            // valueType is set only when the open manual input has no filterId, matching this
            // row's null id. Attribute rows compare ids as strings instead.
            ProductRangeFilterItem(null, title, min, max, selectedMin, selectedMax, isEnabled, valueType)
        }
        if (priceRangeItem != null) {
            result.add(priceRangeItem)
        }

        val attributeItems = mutableListOf<ViewItem2>()
        val productAttributes = filtersResource.dataOrNull()?.attributeFilters
        if (productAttributes != null) {
            for (attribute in productAttributes) {
                val id = attribute.id
                // Only range attributes with an id get a slider. A range attribute without an id
                // falls through to the value branch, where the id check then adds nothing.
                if (attribute.isRange && id != null) {
                    val rangeFilter = selectedFilter.attributeRanges[id]
                    // Whether the defaults use the filtered bounds is decided by selectedFilter
                    // from whether this range is already selected.
                    val useFilteredBounds =
                        selectedFilter.useFilteredBoundsForAttributeRangeDefaults(rangeFilter != null && rangeFilter.isSelected)
                    val min = attribute.min.orZero()
                    val max = attribute.max.orZero()
                    // As with price, equal min and max give no row. The attribute is still skipped
                    // by the continue below, so it never shows as value chips.
                    val rangeItem = if (min == max) {
                        null
                    } else {
                        val defaultMin = (if (useFilteredBounds) attribute.filteredMin else min).orZero()
                        val defaultMax = (if (useFilteredBounds) attribute.filteredMax else max).orZero()
                        // Same clamping as the price row, so selectedMin ≤ selectedMax within the
                        // attribute's own bounds.
                        val selectedMin = (rangeFilter?.selectedMin ?: defaultMin).coerceIn(min, max)
                        val selectedMax = (rangeFilter?.selectedMax ?: defaultMax).coerceIn(selectedMin, max)
                        // Unlike the price row, this one is disabled while filter data is loading,
                        // not when the screen is closed.
                        val isEnabled = defaultMax != defaultMin && filtersResource !is Resource.Loading
                        val valueType =
                            if (manualInputState != null && manualInputState.filterId == id.toString()) manualInputState.valueType else null
                        ProductRangeFilterItem(
                            id.toString(),
                            attribute.name,
                            attribute.min.orZero(),
                            attribute.max.orZero(),
                            selectedMin,
                            selectedMax,
                            isEnabled,
                            valueType
                        )
                    }
                    if (rangeItem != null) {
                        attributeItems.add(rangeItem)
                    }
                    // continue keeps range attributes out of the value-chip branch.
                    continue
                }

                // A value counts as selected when its slug is in the list stored under its
                // parentId. A null values list gives null here, which is treated as empty below.
                val selectedValues = attribute.values?.filter { value ->
                    selectedFilter.attributes[value.data.parentId]?.firstOrNull { slug -> slug == value.data.slug } != null
                }
                if (id != null) {
                    val shortValues = attribute.shortValues
                    // Attributes without short values get no block at all, even if some of their
                    // values are selected.
                    if (shortValues != null && shortValues.isNotEmpty()) {
                        var moreCount = attribute.values?.size.orZero()
                        // Selected values go first so they stay visible, then short values fill
                        // the rest. Duplicates by data are dropped, and at most nine chips are
                        // kept.
                        val shownValues = (selectedValues ?: emptyList())
                            .plus(shortValues)
                            .distinctBy { value -> value.data }
                            .take(9)
                        val name = attribute.name ?: ""
                        // moreCount is the total value count, not the remainder, and it drops to 0
                        // when everything is already shown. Example: 20 values with 6 shown keeps
                        // 20, while 7 values with 7 shown gives 0.
                        if (moreCount <= shownValues.size) {
                            moreCount = 0
                        }
                        // The title row comes before its chips row, and both carry the same
                        // attribute id.
                        attributeItems.add(ProductAttributesFilterTitleItem(id, moreCount, name))
                        // A chip is checked only when it matches a selected value by parentId and
                        // slug and that value's total is above zero. A selected value with zero
                        // total is shown but unchecked.
                        val valueItems = shownValues.map { value ->
                            val isSelected = selectedValues != null && selectedValues.any { selected ->
                                selected.data.parentId == value.data.parentId &&
                                    selected.data.slug == value.data.slug &&
                                    selected.data.total.orZero() > 0
                            }
                            ProductAttributeValuesItem.Item(Selectable(value.data, isSelected))
                        }
                        attributeItems.add(ProductAttributeValuesItem(id, valueItems))
                    }
                }
            }
        }
        // Attribute rows come last, after the price row.
        result.addAll(attributeItems)

        val productsCount = state.productsCount.orZero()
        val hasProducts = productsCount > 0
        // The same count picks the plural form and fills the text. A null count is taken as zero,
        // which also makes hasProducts false.
        val quantityString = resources.getQuantityString(R.plurals.products_filter_show_amount, productsCount, productsCount)

        return ProductsFilterUiState(
            result,
            hasProducts,
            quantityString,
            state.isClosed,
            state.manualInputState
        )
    }
}
