/*
 * Turns each filter-screen message into a new ProductsFilterState, along with any commands and
 * one-shot effects. Most changes to the choice pass their new state through load, which asks
 * ListingFilterUtils for a listing command and flags the filters as loading when it gets one;
 * ProductFiltersLoaded later stores the answer and its total. selectRange and withAttributeValues
 * fold range and attribute choices into selectedFilter and into the analytics chip list. Apply
 * sets isClosed and sends UpdateFilters. OnFiltersUpdated then either dismisses the screen or
 * clears isClosed and shows an error, and FilterInfoUpdateReceived is ignored while isClosed is
 * set.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.RangeFilterValueType
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.ApplyFiltersClicked
import unnamed.ChangeAdditionalFilterSelectionClicked
import unnamed.ChangeAttributeFilterSelectionClicked
import unnamed.ClearFilterClicked
import unnamed.CloseFiltersClicked
import unnamed.Determinate
import unnamed.FilterInfoUpdateReceived
import unnamed.ListingFilterUtils
import unnamed.ManualInputClicked
import unnamed.ManualInputCleared
import unnamed.ManualInputDone
import unnamed.ManualInputState
import unnamed.OnFiltersUpdated
import unnamed.OpenAttributesSelectionClicked
import unnamed.ProductFiltersLoaded
import unnamed.ProductsFilterState
import unnamed.RangeFilterChanged
import unnamed.Resource
import unnamed.SearchOption
import unnamed.SelectAttributesFilterClicked
import unnamed.SelectSortingClicked
import unnamed.ShopIdLoaded
import www.metro.com.R
import unnamed.FilterAction as FilterMessage

/**
 * The filter screen's rules. Each change of the chosen filters asks the filters of the listing
 * again (their values and the count of matching products follow the choice); apply hands the
 * chosen filters to the listing under its filters key and closes the screen once they are stored.
 */
internal class ProductsFilterReducer(
    private val listingFilterUtils: ListingFilterUtils,
) : Reducer<ProductsFilterState, FilterMessage, ProductsFilterMessage, FilterAction> {

    /**
     * Every branch that changes selectedFilter goes through load, so the filters and the count are
     * asked for again. ManualInputClicked, ManualInputCleared and OpenAttributesSelectionClicked
     * only touch screen state or send an effect. Messages not matched here fall to an empty
     * StateUpdate().
     */
    override fun reduce(
        state: ProductsFilterState,
        message: FilterMessage,
    ): StateUpdate<ProductsFilterState, ProductsFilterMessage, FilterAction> = when (message) {
        is ShopIdLoaded -> load(state.copy(shopIdResource = message.shopIdResource))
        // The listing's filters arrive first from its store; after apply the screen no longer
        // follows them.
        is FilterInfoUpdateReceived ->
            if (state.isClosed) StateUpdate() else load(state.copy(selectedFilter = message.selectedFilter))
        is ProductFiltersLoaded -> StateUpdate(
            state.copy(
                isLoadingProductFilters = false,
                loadedFilters = message.filtersData,
                productsCount = message.filtersData.dataOrNull()?.total ?: state.productsCount,
            )
        )
        is SelectSortingClicked -> {
            val sort = message.selectSort.sort.data.value
            // The analytics list keeps at most one Sort entry, because any earlier Sort is
            // filtered out before the new one is appended. For example, choosing two sortings in a
            // row leaves only the second.
            load(
                state.copy(
                    selectedFilter = state.selectedFilter.copy(sort = sort),
                    analyticsFilterList = state.analyticsFilterList
                        .filterNot { it is SearchOption.Sort } + SearchOption.Sort(sort.rawValue),
                )
            )
        }
        is ChangeAdditionalFilterSelectionClicked -> {
            // The message carries the switch as it was shown, so the new value is its negation: a
            // switch shown selected is stored as false.
            val isSelected = !message.filter.isSelected
            val filter = state.selectedFilter
            load(
                state.copy(
                    selectedFilter = when (message.filter.data.id) {
                        // The row's view id picks which boolean of SelectedFilter changes. An id
                        // that matches none of the four keeps the filter as it was, but load still
                        // runs and asks for the filters again.
                        R.id.available_for_order -> filter.copy(isEshop = isSelected)
                        R.id.wholesale_prices -> filter.copy(isPriceLevels = isSelected)
                        R.id.price_on_promo -> filter.copy(isPromo = isSelected)
                        R.id.gurman -> filter.copy(isGurman = isSelected)
                        else -> filter
                    }
                )
            )
        }
        is RangeFilterChanged -> load(selectRange(state, message.rangeId, message.rangeName, message.minValue, message.maxValue))
        is ManualInputClicked ->
            StateUpdate(state.copy(manualInputState = ManualInputState(message.id, message.name, message.bound, message.currentValue)))
        is ManualInputDone -> {
            // The pending manual input says which range and which bound the typed value belongs
            // to. If none is pending, because it was already cleared, the message changes nothing.
            val input = state.manualInputState
            if (input == null) {
                StateUpdate()
            } else {
                // Only the edited bound is passed on, and the other is null. For example, typing
                // 250 into a MAX input calls selectRange with min null and max 250.
                // manualInputState is reset to null in the state that selectRange receives.
                val isMin = input.valueType == RangeFilterValueType.MIN
                load(
                    selectRange(
                        state.copy(manualInputState = null),
                        input.filterId,
                        input.name,
                        message.value.takeIf { isMin },
                        message.value.takeUnless { isMin },
                    )
                )
            }
        }
        is ManualInputCleared -> StateUpdate(state.copy(manualInputState = null))
        is ChangeAttributeFilterSelectionClicked -> {
            val value = message.attributeFilter
            // The tapped value is flipped and handed on as a one-item list; its parentId names the
            // attribute whose slug list changes.
            load(withAttributeValues(state, value.data.parentId, listOf(value.copy(isSelected = !value.isSelected))))
        }
        is OpenAttributesSelectionClicked -> {
            // The attribute's values come from the last loaded filters. If those are not loaded,
            // or the id is not among them, the selection opens with an empty list.
            val attribute = state.loadedFilters.dataOrNull()?.attributeFilters
                ?.firstOrNull { it.id == message.attrsItem.id }
            val chosen = state.selectedFilter.attributes[message.attrsItem.id].orEmpty()
            // Selection marks are rebuilt from the slugs stored in selectedFilter rather than from
            // the loaded values' own flags. The list therefore shows what this screen has chosen
            // so far.
            val values = attribute?.values.orEmpty().map { it.copy(isSelected = it.data.slug in chosen) }
            StateUpdate(effects = listOf(ProductsFilterMessage.OpenAttributesSelection(ArrayList(values))))
        }
        is SelectAttributesFilterClicked -> {
            // All returned values are taken to belong to the first one's parent. An empty list
            // gives a null parentId, withAttributeValues then returns the state unchanged, and
            // load still runs.
            val parentId = message.attributesFilter.firstOrNull()?.data?.parentId
            load(withAttributeValues(state, parentId, message.attributesFilter))
        }
        is ClearFilterClicked -> load(
            state.copy(
                selectedFilter = SelectedFilter(
                    sort = state.selectedFilter.sort,
                    hiddenFilterIds = state.selectedFilter.hiddenFilterIds,
                ),
                manualInputState = null,
                analyticsFilterList = emptyList(),
            )
        )
        is ApplyFiltersClicked -> StateUpdate(
            state.copy(isClosed = true),
            commands = listOf(FilterAction.UpdateFilters(state.listingInfo.filtersKey, state.selectedFilter)),
        )
        is OnFiltersUpdated -> when (message.result) {
            is Determinate.ErrorEvent -> StateUpdate(
                state.copy(isClosed = false),
                effects = listOf(ProductsFilterMessage.ShowMessage(R.string.unknown_error)),
            )
            else -> StateUpdate(effects = listOf(ProductsFilterMessage.Dismiss.INSTANCE))
        }
        is CloseFiltersClicked -> StateUpdate(effects = listOf(ProductsFilterMessage.Dismiss.INSTANCE))
        else -> StateUpdate()
    }

    /** The state, and the filters asked again for it once the shop is known. */
    private fun load(state: ProductsFilterState): StateUpdate<ProductsFilterState, ProductsFilterMessage, FilterAction> {
        // When buildListingAction gives no command, the state is returned with no command and with
        // isLoadingProductFilters left as it was.
        val command = listingFilterUtils.buildListingAction(state)
            ?: return StateUpdate(state)
        // With a command, isLoadingProductFilters stays true until ProductFiltersLoaded sets it
        // back to false.
        return StateUpdate(state.copy(isLoadingProductFilters = true), commands = listOf(command))
    }

    /**
     * A null id means the price range; otherwise id is an attribute's numeric id written as a
     * string. The new bounds go into selectedFilter, and the chip for that range is updated.
     */
    private fun selectRange(state: ProductsFilterState, id: String?, name: String?, min: Double?, max: Double?): ProductsFilterState {
        // The loaded price range data is passed along too, and it is null before the filters have
        // loaded.
        val selectedFilter = listingFilterUtils.withRangeSelection(
            state.selectedFilter,
            state.loadedFilters.dataOrNull()?.priceRangeFilterData,
            id,
            min,
            max,
        )
        // The chip reads the range as stored after the selection, so it shows both bounds even
        // when only one was edited. For example, id "12" reads attributeRanges[12]. A non-numeric
        // id, or one absent from the map, gives null bounds.
        val range = if (id == null) selectedFilter.priceRange else id.toIntOrNull()?.let { selectedFilter.attributeRanges[it] }
        // A null name becomes an empty chip name.
        val analytics = listingFilterUtils.withPriceRangeChip(
            state.analyticsFilterList,
            name.orEmpty(),
            range?.selectedMin,
            range?.selectedMax,
        )
        return state.copy(selectedFilter = selectedFilter, analyticsFilterList = analytics)
    }

    /** The values of one attribute chosen or not: their slugs are kept under the attribute's id. */
    private fun withAttributeValues(
        state: ProductsFilterState,
        parentId: Int?,
        values: List<Selectable<ItemAttribute>>,
    ): ProductsFilterState {
        // Without a parent id there is no attribute to change, so the state is returned as it is.
        parentId ?: return state
        // setChipValue changes the list it is given, so it works on a copy. The state's own list
        // is only replaced by that copy in the returned state.
        val analytics = ArrayList(state.analyticsFilterList)
        val slugs = state.selectedFilter.attributes[parentId].orEmpty().toMutableList()
        for (value in values) {
            // Values without a slug are skipped, and so is their chip. Each slug is removed before
            // a selected one is added back, so duplicates never build up. For example, stored [a,
            // b] with b deselected and c selected gives [a, c].
            val slug = value.data.slug ?: continue
            slugs.remove(slug)
            if (value.isSelected) slugs.add(slug)
            listingFilterUtils.setChipValue(analytics, value.data.text, value.isSelected, value.data.parentName)
        }
        val attributes = state.selectedFilter.attributes.toMutableMap()
        // An attribute left with no slugs is removed from the map, not kept with an empty list.
        if (slugs.isEmpty()) attributes.remove(parentId) else attributes[parentId] = slugs
        return state.copy(selectedFilter = state.selectedFilter.copy(attributes = attributes), analyticsFilterList = analytics)
    }
}
