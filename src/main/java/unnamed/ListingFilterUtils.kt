/*
 * Helpers for a product listing's filter screen: picking which filter-loading action to send,
 * telling whether any filter is active, and keeping the chip list and the SelectedFilter ranges in
 * step with user edits. buildListingAction reads ProductsFilterState to build a FilterRequest.
 * setChipValue changes the given list in place, while withPriceRangeChip and withRangeSelection
 * return new values and leave their inputs as they were. The object keeps no state of its own, so
 * the calls may come in any order.
 */
package unnamed

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.DynamicProductSettingsType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.DynamicCategory
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.FilterAction
import java.math.BigDecimal

internal object ListingFilterUtils {

    /**
     * Returns null until the shop id has loaded, because FilterRequest needs it. The price range
     * comes from the loaded filters and stays null until they load.
     */
    fun buildListingAction(
        state: ProductsFilterState
    ): FilterAction? {
        val listing = state.listingInfo
        val filterPublicInfo = state.loadedFilters.dataOrNull()
        val priceRangeFilter =
            filterPublicInfo
                ?.priceRangeFilterData
        val categoryRequest =
            state.shopIdResource.dataOrNull()?.let { shopId ->
                FilterRequest(
                    selectedFilter = state.selectedFilter,
                    priceRange = priceRangeFilter,
                    query = listing.query,
                    entryPoint = listing.categoryType,
                    shopId = shopId,
                    categoryPath = listing.slug,
                    categoryId = listing.categoryId,
                    isPreviouslyPurchased = listing.isPreviouslyPurchased,
                    brand = listing.brand,
                    shoppingListId = listing.shoppingListId,
                    inStock = listing.inStock
                )
            } ?: return null

        // FAVORITES gets the shopping-list action, and SEARCH, PREVIOUSLY_PURCHASED and BRAND get
        // the generic one. Every other category type falls through to the category action.
        return when (listing.categoryType) {
            CategoryType.FAVORITES -> FilterAction.LoadShoppingListFiltersData(categoryRequest)
            CategoryType.SEARCH,
            CategoryType.PREVIOUSLY_PURCHASED,
            CategoryType.BRAND -> {
                FilterAction.LoadFiltersData(categoryRequest)
            }

            else -> FilterAction.LoadCategoryFiltersData(categoryRequest)
        }
    }

    /**
     * True if any one of four conditions holds; a null priceRange is passed through orFalse.
     */
    fun hasActiveFilters(selectedFilter: SelectedFilter): Boolean {
        return selectedFilter.anyFiltersSelected ||
            selectedFilter.isPromo ||
            selectedFilter.priceRange?.isSelected.orFalse() ||
            selectedFilter.attributeRanges.isNotEmpty()
    }

    /**
     * Toggles one chip in the given list. A null name or title becomes "not defined". Any matching
     * Value chip is removed first, so duplicates never build up, and it is added back at the end
     * only when selected; for example, Value("Brand", "X") with isSelected false leaves the list
     * without that chip.
     */
    fun setChipValue(
        state: ArrayList<SearchOption>,
        newName: String?,
        isSelected: Boolean,
        itemTitle: String?
    ) {
        val name = newName ?: "not defined"
        val title = itemTitle ?: "not defined"

        state.removeIf { it is SearchOption.Value && it.filterName == title && it.filterValue == name }

        if (isSelected) {
            val chip = SearchOption.Value(title, name)
            state.add(chip)
        }
    }

    fun withPriceRangeChip(
        state: List<SearchOption>,
        chipName: String,
        min: Double?,
        max: Double?,
    ): ArrayList<SearchOption> {
        val mutableList = ArrayList(state)

        // Drops every Value chip with this name, whatever its value, so at most one price chip
        // remains.
        mutableList.removeIf { it is SearchOption.Value && it.filterName == chipName }

        // stripTrailingZeros can produce scientific notation, and toPlainString undoes it: min
        // 100.0 becomes 100 rather than 1E+2, and max 2500.50 becomes 2500.5, giving the chip
        // value "100-2500.5".
        val normalizedMin =
            BigDecimal.valueOf(min.orZero())
                .stripTrailingZeros()
                .toPlainString()

        val normalizedMax =
            BigDecimal.valueOf(max.orZero())
                .stripTrailingZeros()
                .toPlainString()

        val priceValue = "$normalizedMin-$normalizedMax"

        mutableList.add(SearchOption.Value(chipName, priceValue))

        return mutableList
    }

    fun withRangeSelection(
        selectedFilter: SelectedFilter,
        fallbackRange: ProductFiltersData.RangeFilterData?,
        filterId: String?,
        newMin: Double?,
        newMax: Double?,
    ): SelectedFilter {
        return when {
            // A null filterId means the price range; any other id names an attribute range keyed
            // by its integer form.
            filterId == null -> {
                val currentPriceRange = selectedFilter.priceRange
                when {
                    // An existing price range is updated even when there is no fallbackRange, and
                    // only the ends given change: a current range of 10..50 with newMin 20 and
                    // newMax null becomes 20..50.
                    currentPriceRange != null -> {
                        selectedFilter.copy(
                            priceRange = currentPriceRange.copy(
                                selectedMin = newMin ?: currentPriceRange.selectedMin,
                                selectedMax = newMax ?: currentPriceRange.selectedMax
                            )
                        )
                    }

                    fallbackRange == null -> {
                        selectedFilter
                    }

                    // With no current range, each missing end comes from fallbackRange through
                    // minPriceFor or maxPriceFor, using the flag from
                    // useFilteredBoundsForPriceRangeDefaults.
                    newMin != null || newMax != null -> {
                        val useFilteredRanges =
                            selectedFilter.useFilteredBoundsForPriceRangeDefaults()

                        selectedFilter.copy(
                            priceRange = SelectedFilter.RangeFilter(
                                selectedMin = newMin ?: fallbackRange.minPriceFor(
                                    useFilteredRanges
                                ),
                                selectedMax = newMax ?: fallbackRange.maxPriceFor(
                                    useFilteredRanges
                                ),
                            )
                        )
                    }

                    else -> {
                        // Both new ends are null and there is no current range, so priceRange is
                        // already null and this returns an equal copy.
                        selectedFilter.copy(priceRange = null)
                    }
                }
            }

            else -> {
                // Non-numeric attribute ids leave the filter unchanged
                val numericFilterId = filterId.toIntOrNull() ?: return selectedFilter
                // Works on a copy of the map so the incoming SelectedFilter is left unchanged.
                val updatedRanges =
                    selectedFilter.attributeRanges.toMutableMap()
                val currentRange =
                    updatedRanges[numericFilterId]
                val minValue = newMin ?: currentRange?.selectedMin
                val maxValue = newMax ?: currentRange?.selectedMax

                // Clearing both ends removes the attribute entry. Otherwise ends merge: for id
                // "12" holding 1..5, newMin 3 gives 3..5.
                if (minValue == null && maxValue == null) {
                    updatedRanges.remove(numericFilterId)
                } else {
                    updatedRanges[numericFilterId] =
                        SelectedFilter.RangeFilter(
                            selectedMin = minValue,
                            selectedMax = maxValue,
                        )
                }

                selectedFilter.copy(attributeRanges = updatedRanges)
            }
        }
    }
}
