/*
 * Builds, edits and resets the list of product filters the user works with, and turns that list
 * into a products-total query. Every function returns new values made by copying ProductsFilter
 * and Selectable items rather than changing them in place. Selections are flipped one item at a
 * time, and non-empty history lists win over fresh ones. createFilters assembles the ordered list
 * and inserts a ResetFilter whose count comes from selectFiltersCount, and clearFilters builds the
 * reset state. createProductsTotalQuery reads sort, flags, price and attributes from such a list
 * to fill a query that asks for zero items.
 */
package app.metro.digital.leto.metro_android.productsFilter.domain.functions

import app.metro.digital.leto.metro_android.ProductsTotalQuery
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.Sorting
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import app.metro.digital.leto.metro_android.productsFilter.presentation.ProductsFilterType
import app.metro.digital.leto.metro_android.products_api.type.Sort

import com.apollographql.apollo.api.Input

internal object ProductsFilterFunctions {

    /**
     * START_VALUE and END_VALUE bound subList, whose end is exclusive, so a shortened list keeps
     * the first 9 values.
     */
    private const val START_VALUE = 0
    private const val END_VALUE = 9
    private const val COUNT_IS_NOT_SELECT_FILTER = 0
    private const val COUNT_IS_SELECT_FILTER = 1
    private const val PRICE_MIN = 0
    /**
     * Only lists longer than this are shortened: 11 values become 9, while exactly 10 are kept
     * whole.
     */
    private const val MAX_VALUE = 10
    private const val DEFAULT_SIZE_QUERY = 0
    /**
     * Offset used to insert the reset filter directly after the sort filter.
     */
    private const val TERM_COUNT = 1

    /**
     * Takes the selected entry of the first Sort filter; when there is no Sort filter, its data is
     * null or nothing is selected, a default chosen by category type is used instead.
     */
    fun createSort(filter: FilterInfo): Selectable<Sorting> {
        return filter.filters.filterIsInstance<ProductsFilter.Sort>()
                .firstOrNull()?.data?.firstOrNull { it.isSelected }
                ?: createDefaultSort(filter.categoryType)
    }

    /**
     * SEARCH defaults to relevance and every other listed type to popularity, both already marked
     * selected; as an expression this when must name every CategoryType.
     */
    private fun createDefaultSort(type: CategoryType) = when (type) {
        CategoryType.SEARCH -> Selectable(Sorting(R.string.sort_relevance, Sort.relevance), true)
        CategoryType.CATEGORY,
        CategoryType.LANDING,
        CategoryType.BRAND,
        CategoryType.PREVIOUSLY_PURCHASED,
        CategoryType.FAMILY_OFFER,
        CategoryType.FAVORITES,
        CategoryType.PRIVILEGE_PROMO -> Selectable(Sorting(R.string.sort_popularity, Sort.popularity), true)
    }

    /**
     * A non-empty history list replaces the fresh one entirely; an empty history falls back to the
     * fresh list.
     */
    fun createAdditionalFilters(
            additionalFilters: List<ProductsFilter.AdditionalFilter>,
            historyAdditionalFilters: List<ProductsFilter.AdditionalFilter>
    ): List<ProductsFilter.AdditionalFilter> {
        return if (historyAdditionalFilters.isNotEmpty()) {
            historyAdditionalFilters
        } else {
            additionalFilters
        }
    }

    /**
     * Falls back to a default-constructed PriceRange when the list holds none.
     */
    fun createPriceRange(filters: List<ProductsFilter>): ProductsFilter.PriceRange {
        return filters.filterIsInstance<ProductsFilter.PriceRange>()
                .firstOrNull()
                ?: ProductsFilter.PriceRange()
    }

    /**
     * Resets the selected bounds to the full min..max span while keeping the other fields of the
     * first PriceRange.
     */
    fun clearPriceRange(filters: List<ProductsFilter>): ProductsFilter.PriceRange {
        return filters.filterIsInstance<ProductsFilter.PriceRange>()
                .firstOrNull()
                ?.run {
                    copy(
                            selectedMin = min,
                            selectedMax = max
                    )
                } ?: ProductsFilter.PriceRange()
    }

    fun createPriceRange(
            min: Int,
            max: Int,
            selectedMin: Int,
            selectedMax: Int
    ): ProductsFilter.PriceRange {
        // The last argument counts the integer values in the inclusive span, e.g. min 10 and max
        // 50 give 41.
        return ProductsFilter.PriceRange(
                min,
                max,
                selectedMin,
                selectedMax,
                (max - min) + 1
        )
    }

    fun updateAttributes(
            attributes: List<ProductsFilter.Attribute>,
            updateValues: List<Selectable<ItemAttribute>>
    ): List<ProductsFilter.Attribute> {
        // The parent id comes from the first value only, so all update values are expected to
        // belong to the same attribute.
        val parentId = updateValues.firstOrNull()?.data?.parentId
        return attributes.map { item ->
            updateAttributes(
                    attribute = item,
                    updateValues = updateValues,
                    parentId = parentId
            )
        }
    }

    fun createAttributes(
        attributes: List<ProductsFilter.Attribute>,
            historyAttributes: List<ProductsFilter.Attribute>
    ): List<ProductsFilter.Attribute> {
        // Same precedence rule as createAdditionalFilters: non-empty history wins.
        return if (historyAttributes.isNotEmpty()) {
            historyAttributes
        } else {
            attributes
        }
    }

    fun updateAttribute(
        attributeInfo: Pair<Optional<Selectable<ItemAttribute>>, List<ProductsFilter.Attribute>>
    ): List<ProductsFilter.Attribute> {
        val (selectedFilter, attributes) = attributeInfo

        // With Some, the chosen value is toggled inside its parent attribute; with None, orElse
        // returns the attributes unchanged.
        return when(selectedFilter) {
            is Some -> attributes.map { updateAttributes(it, selectedFilter) }.toOptional()
            None -> None
        }.orElse(attributes)
    }

    fun updateAdditionalFilterValue(
            value: Pair<Optional<Selectable<AdditionalFiltration>>, List<ProductsFilter.AdditionalFilter>>
    ): List<ProductsFilter.AdditionalFilter> {
        val (selectedFilter, additionalFilters) = value

        // Mirrors updateAttribute for additional filters: Some toggles the matching item, None
        // keeps the list as it is.
        return when(selectedFilter) {
            is Some -> additionalFilters.map { updateAdditionalFilter(it, selectedFilter) }.toOptional()
            None -> None
        }.orElse(additionalFilters)
    }

    fun createFilters(
            filters: List<ProductsFilter>,
            attribute: List<ProductsFilter.Attribute>,
            selectSort: Selectable<Sorting>,
            selectAdditionalFilter: List<ProductsFilter.AdditionalFilter>,
            priceRange: ProductsFilter.PriceRange
    ): List<ProductsFilter> {
        // Order of the result: sort filters, additional filters, price range, attributes, and then
        // the reset filter slotted in after the sort.
        val items = mutableListOf<ProductsFilter>()
        // Only Sort entries from filters are kept, re-marked so that just the selectSort value is
        // selected; additional filters and attributes come from the parameters instead.
        items.addAll(filters.filterIsInstance<ProductsFilter.Sort>().map { createSort(it, selectSort) })
        // A max of 0 or Int.MIN_VALUE is treated as no price data, so the price filter is left out
        // of the list.
        if (priceRange.max != PRICE_MIN && priceRange.max != Int.MIN_VALUE) {
            items.addAll(selectAdditionalFilter + priceRange)
        } else {
            items.addAll(selectAdditionalFilter)
        }
        items.addAll(attribute)
        // The count is taken before the ResetFilter is inserted, so the reset entry never counts
        // itself.
        val selectFiltersCount = selectFiltersCount(items)
        val filter = ProductsFilter.ResetFilter(selectFiltersCount)
        // indexOfFirst gives -1 without a SORT item, and then no reset filter is added.
        val index = items.indexOfFirst { it.type == ProductsFilterType.SORT }

        // The reset filter is placed right after the sort filter
        if (index >= START_VALUE) {
            items.add(index + TERM_COUNT, filter)
        }

        return items
    }

    fun clearFilters(filters: List<ProductsFilter>): List<ProductsFilter> {
        // The result always contains a Sort and a PriceRange, even if the input had neither (an
        // empty sort list or a default range), but no ResetFilter.
        val items = mutableListOf<ProductsFilter>()
        val sort = ProductsFilter.Sort(clearSort(filters))
        val additionalFilter = clearAdditionalFilters(filters
                .filterIsInstance<ProductsFilter.AdditionalFilter>())
        val priceRange = clearPriceRange(filters)
        val attributes = clearAttributes(filters
                .filterIsInstance<ProductsFilter.Attribute>())
        items.add(sort)
        items.addAll(additionalFilter)
        items.add(priceRange)
        items.addAll(attributes)

        return items
    }

    /**
     * Additional filters add at most 1 in total, the price adds 1 when its selected bounds differ
     * from the full range, and each attribute with any selected value adds 1. E.g. two checked
     * flags, a narrowed price and three attributes with selections give 1 + 1 + 3 = 5.
     */
    fun selectFiltersCount(filters: List<ProductsFilter>): Int {
        val additionalFiltersCount = filters.filterIsInstance<ProductsFilter.AdditionalFilter>()
                .map { it.data }
                .flatten()
                .any { it.isSelected }
                .returnOneIfSelected()
        // A missing PriceRange makes the run result null, which returnOneIfSelected turns into 0.
        val priceFilterCount = filters.filterIsInstance<ProductsFilter.PriceRange>()
                .firstOrNull()
                ?.run { (max != selectedMax || min != selectedMin) }
                .returnOneIfSelected()
        // Only the full values list is inspected, with null treated as empty; shortValues are
        // ignored.
        val attributesCount = filters.filterIsInstance<ProductsFilter.Attribute>()
                .map { it.values ?: listOf() }
                .count { item ->
                    item.any { it.isSelected }
                }

        return additionalFiltersCount + priceFilterCount + attributesCount
    }

    fun createProductsTotalQuery(
            storeId: Int,
            data: Pair<List<ProductsFilter>, FilterInfo>
    ): ProductsTotalQuery {
        val productsFilter = data.first
        val filter = data.second
        val query = filter.query
        // Lookup is by type and then a safe cast, so a SORT-typed item of another class yields
        // null and falls back to popularity.
        val sort = productsFilter.firstOrNull { it.type == ProductsFilterType.SORT } as? ProductsFilter.Sort
        // This takes the selected entry of the sort list, and uses POPULARITY when there is no sort
        // filter or no entry is selected.
        val sortQuery = sort?.data?.firstOrNull { it.isSelected }?.data?.value ?: Sort.popularity

        // Each flag is true only if the first ADDITIONAL filter holds an item with that id marked
        // selected.
        val availableForOrder = getAdditionalFilterValue(
                productsFilter = productsFilter,
                filterChecked = R.id.available_for_order
        )

        val priceOnPromo = getAdditionalFilterValue(
                productsFilter = productsFilter,
                filterChecked = R.id.price_on_promo
        )

        val wholesalePrices = getAdditionalFilterValue(
                productsFilter = productsFilter,
                filterChecked = R.id.wholesale_prices
        )

        val priceFilter = productsFilter.firstOrNull {
            it.type == ProductsFilterType.PRICE
        } as? ProductsFilter.PriceRange

        // The hard cast assumes every ATTRIBUTE-typed item is a ProductsFilter.Attribute; any
        // other class throws here.
        val attributesFilter = productsFilter
                .filter { it.type == ProductsFilterType.ATTRIBUTE }
                .map { it as ProductsFilter.Attribute }

        val fields = FieldsFactory.createFields(
                type = filter.categoryType,
                categoryId = filter.category.id?.toIntOrNull(),
                priceRange = priceFilter
        )

        val attributes = FieldsFactory.createAttributes(attributesFilter)

        // The size is 0, and the sort is carried across the two Sort enums by its raw value.
        return ProductsTotalQuery(
                storeId = storeId,
                text = Input.fromNullable(query),
                size = DEFAULT_SIZE_QUERY,
                isEshop = Input.fromNullable(availableForOrder),
                isPromo = Input.fromNullable(priceOnPromo),
                priceLevels = Input.fromNullable(wholesalePrices),
                sort = Input.fromNullable(app.metro.digital.leto.metro_android.type.Sort.safeValueOf(sortQuery.rawValue)),
                fieldFilters = Input.fromNullable(fields),
                attributeFilters = Input.fromNullable(attributes)
        )
    }

    /**
     * Only the first ADDITIONAL-typed filter is searched; a missing filter, a missing id or a
     * failed cast all give false.
     */
    private fun getAdditionalFilterValue(
            productsFilter: List<ProductsFilter>,
            filterChecked: Int
    ): Boolean {
        return (productsFilter.firstOrNull {
            it.type == ProductsFilterType.ADDITIONAL
        } as? ProductsFilter.AdditionalFilter)
                ?.run {
                    data.filter { it.data.id == filterChecked }
                            .firstOrNull()
                }?.isSelected ?: false
    }

    private fun updateAttributes(
            attribute: ProductsFilter.Attribute,
            updateValues: List<Selectable<ItemAttribute>>,
            parentId: Int?
    ): ProductsFilter.Attribute {
        // The matching attribute gets updateValues as its full list; every other attribute is
        // returned as is.
        return if (attribute.id == parentId) {
            val values = updateValues
            // Long value lists are shortened for the collapsed view
            val shortValues = if (updateValues.size > MAX_VALUE) {
                updateValues.subList(START_VALUE, END_VALUE)
            } else {
                updateValues
            }

            attribute.copy(
                    values = values,
                    shortValues = shortValues
            )
        } else {
            attribute
        }
    }

    /**
     * Applies one toggle to the attribute that owns the value and rebuilds shortValues with the
     * same over-10 rule; a null values list stays null.
     */
    private fun updateAttributes(
            attribute: ProductsFilter.Attribute,
            selectFilterAttribute: Optional<Selectable<ItemAttribute>>
    ): ProductsFilter.Attribute {
        return when(selectFilterAttribute) {
            is Some -> {
                if (attribute.id == selectFilterAttribute.value.data.parentId) {
                    val value = updateAttribute(attribute, selectFilterAttribute.value)

                    attribute.copy(
                            values = value,
                            shortValues =  value?.run {
                                if (value.size > MAX_VALUE) {
                                    value.subList(START_VALUE, END_VALUE)
                                } else {
                                    this
                                }
                            }
                    )
                } else {
                    attribute
                }
            }
            is None -> attribute
        }
    }

    /**
     * The new flag is the negation of the incoming value's flag, not of the stored one, so the
     * caller passes the state before the tap: an incoming false stores true. Matching is by data
     * equality, so every equal item is flipped, and null values give null.
     */
    private fun updateAttribute(
            attribute: ProductsFilter.Attribute,
            selectFilterAttribute: Selectable<ItemAttribute>
    ): List<Selectable<ItemAttribute>>? {
        return attribute.values?.map { item ->
            if (item.data == selectFilterAttribute.data) {
                val isSelected = !selectFilterAttribute.isSelected

                item.copy(isSelected = isSelected)
            } else {
                item
            }
        }
    }

    /**
     * Some replaces the data with the toggled list; None keeps the filter unchanged through
     * orElse.
     */
    private fun updateAdditionalFilter(
            additionalFilter: ProductsFilter.AdditionalFilter,
            selectAdditionalFilter: Optional<Selectable<AdditionalFiltration>>
    ): ProductsFilter.AdditionalFilter {
        return when(selectAdditionalFilter) {
            is Some -> additionalFilter.copy(
                    data = updateAdditionalFilterItem(additionalFilter, selectAdditionalFilter.value)
            ).toOptional()
            is None -> None
        }.orElse(additionalFilter)
    }

    /**
     * Same toggle rule as updateAttribute: a matching item receives the opposite of the incoming
     * isSelected.
     */
    private fun updateAdditionalFilterItem(
            additionalFilter: ProductsFilter.AdditionalFilter,
            selectAdditionalFilter: Selectable<AdditionalFiltration>
    ): List<Selectable<AdditionalFiltration>> {
        return additionalFilter.data.map { item ->
            if (item.data == selectAdditionalFilter.data) {
                item.copy(isSelected = !selectAdditionalFilter.isSelected)
            } else item
        }
    }

    /**
     * Exactly the entries whose value equals the chosen sort value end up selected, so two entries
     * sharing that value would both be selected.
     */
    private fun createSort(
            sort: ProductsFilter.Sort,
            selectSort: Selectable<Sorting>
    ): ProductsFilter.Sort {
        val value = selectSort.data.value
        val items = sort.data.map { item ->
            item.copy(isSelected = item.data.value == value)
        }

        return ProductsFilter.Sort(items)
    }

    /**
     * Resetting selects popularity; without a Sort filter the result is an empty list.
     */
    private fun clearSort(
            filters: List<ProductsFilter>
    ): List<Selectable<Sorting>> {
        return filters.filterIsInstance<ProductsFilter.Sort>()
                .firstOrNull()?.data?.map { item ->
                    item.copy(isSelected = item.data.value == Sort.popularity)
                } ?: listOf()

    }

    private fun clearAdditionalFilters(
            additionalFilters: List<ProductsFilter.AdditionalFilter>
    ): List<ProductsFilter.AdditionalFilter> {
        return additionalFilters.map { additionalFilter ->
            additionalFilter.copy(data = clearAdditionalFilterItem(additionalFilter.data))
        }
    }

    private fun clearAdditionalFilterItem(
            additionalFiltersItems: List<Selectable<AdditionalFiltration>>
    ): List<Selectable<AdditionalFiltration>> {
        return additionalFiltersItems.map { item ->
            item.copy(isSelected = false)
        }
    }

    /**
     * values and shortValues are cleared separately, and null lists stay null.
     */
    private fun clearAttributes(
            attributes: List<ProductsFilter.Attribute>
    ): List<ProductsFilter.Attribute> {
        return attributes.map { item ->
            val values = item.values?.run { clearFilter(this) }
            val shortValues = item.shortValues?.run { clearFilter(this) }
            item.copy(
                    values = values,
                    shortValues = shortValues
            )
        }
    }

    private fun clearFilter(filters: List<Selectable<ItemAttribute>>): List<Selectable<ItemAttribute>> {
        return filters.map { item ->
            item.copy(isSelected = false)
        }
    }

    /**
     * Both null and false count as 0; only true counts as 1.
     */
    private fun Boolean?.returnOneIfSelected(): Int {
        return if (this == true) {
            COUNT_IS_SELECT_FILTER
        } else {
            COUNT_IS_NOT_SELECT_FILTER
        }
    }
}
