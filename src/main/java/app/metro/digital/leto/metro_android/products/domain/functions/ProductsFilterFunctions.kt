/*
 * Builds and rebuilds the product list filter state: the sort options, the additional toggles, the
 * price range and the attribute value lists. Data fetched from the catalog arrives as a pair of
 * attributes and a price range. It may first pass through the brand relabelling, then
 * createFilters turns it into a FetchProductsQueryFilter, and the second createFilters overload
 * flattens that into the ProductsFilter list the screen works with. When an attribute is chosen
 * elsewhere, updateFilterInfo takes that choice plus the saved FilterInfo and returns a fresh list
 * with the sort selection and the attribute selections reapplied. The object holds no state; every
 * function returns new lists or copies.
 */
package app.metro.digital.leto.metro_android.products.domain.functions

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute as ProductDetailsAttribute
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration
import app.metro.digital.leto.metro_android.products.domain.model.Attribute
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsQueryFilter
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter.AdditionalFilter
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter.PriceRange
import app.metro.digital.leto.metro_android.products.domain.model.Sorting
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import app.metro.digital.leto.metro_android.products_api.type.Sort
import java.util.Locale

internal object ProductsFilterFunctions {

    /**
     * Attribute lists with more than MAX_VALUE (10) values also get a shortened list built from
     * indices START_VALUE or PRICE_MIN up to END_VALUE (exclusive), so for example 12 values give
     * a short list of 9.
     */
    private const val MAX_VALUE = 10
    private const val END_VALUE = 9
    private const val PRICE_MIN = 0
    private const val START_VALUE = 0
    private const val BRAND_ATTRIBUTE_NAME_RU = "Бренд"
    private const val BRAND_ATTRIBUTE_NAME_EN = "Brand"
    private const val NO_BRAND_ATTRIBUTE_VALUE = "no brand"
    private const val NO_BRAND_ATTRIBUTE_VALUE_RU = "Без бренда"
    private const val RUSSIAN_LANGUAGE = "ru"

    /**
     * The incoming attributes and price range are passed through as they are, while the six sort
     * options and three additional toggles start out with nothing selected.
     */
    fun createFilters(search: Pair<List<Attribute>, PriceRange>): FetchProductsQueryFilter {
        val (attributes, priceRange) = search
        return FetchProductsQueryFilter(
            sort = createSorting(),
            additionalFilter = createAdditionalFilter(),
            priceRange = priceRange,
            attributes = createAttributes(attributes),
        )
    }

    fun createFilters(query: FetchProductsQueryFilter): List<ProductsFilter> {
        val sort = ProductsFilter.Sort(query.sort)
        val filter = AdditionalFilter(query.additionalFilter)
        val price = query.priceRange
        // The range is left out when there is nothing useful to show, for example max 0, max
        // Int.MIN_VALUE, or min 50 with max 50.
        val notShowPriceRange = price.max == 0 || price.max == Int.MIN_VALUE || price.min == price.max
        val attributes = query.attributes

        // Sort always comes first and the additional filter second, followed by the optional price
        // range and then the attributes.
        val list = mutableListOf<ProductsFilter>(sort, filter)
        if (!notShowPriceRange) list.add(price)
        if (attributes != null) list.addAll(attributes)
        return list
    }

    fun isAnyFilterApplied(filters: List<ProductsFilter>): Boolean {
        // Any selected toggle across all AdditionalFilter entries counts as an applied filter.
        val appliedAdditionalFilter = filters.filterIsInstance<AdditionalFilter>()
            .map { it.data }
            .flatten()
            .firstOrNull { it.isSelected }

        val priceRange = filters.filterIsInstance<PriceRange>()
            .firstOrNull()

        // Only the first PriceRange is checked, and it counts as applied when either bound has
        // moved from its limit; with no PriceRange both sides are null, so this is false.
        val appliedPriceRange = priceRange?.min != priceRange?.selectedMin
                || priceRange?.max != priceRange?.selectedMax

        // Null value lists are treated as empty, so an attribute without values never counts as
        // applied.
        val appliedAttribute = filters.filterIsInstance<ProductsFilter.Attribute>()
            .map { it.values ?: emptyList() }
            .flatten()
            .firstOrNull { it.isSelected }

        val isApplied = appliedAdditionalFilter != null
                || appliedPriceRange
                || appliedAttribute != null

        return isApplied
    }

    fun updateFilters(
        filters: List<ProductsFilter>,
        historyFilters: List<ProductsFilter>,
    ): List<ProductsFilter> {
        // A non-empty history replaces the current filters completely; the two lists are never
        // merged.
        return if (historyFilters.isNotEmpty()) historyFilters else filters
    }

    fun createFilterInfo(
        filters: List<ProductsFilter>,
        query: String,
        category: Category,
        categoryType: CategoryType,
        ): FilterInfo = FilterInfo(
        filters = filters,
        query = query,
        category = category,
        categoryType = categoryType,
    )

    /**
     * Each option pairs a string resource with an API Sort value, and createSort later matches
     * entries by that API value.
     */
    private fun createSorting(): List<Selectable<Sorting>> {
        val relevance = Sorting(R.string.sort_relevance, Sort.relevance)
        val popularity = Sorting(R.string.sort_popularity, Sort.popularity)
        val priceAsc = Sorting(R.string.sort_price_asc, Sort.priceAsc)
        val priceDesc = Sorting(R.string.sort_price_desc, Sort.priceDesc)
        val name = Sorting(R.string.sort_name, Sort.name_)
        val discountDesc = Sorting(R.string.sort_discount, Sort.discountDesc)
        return listOf(
            Selectable(relevance, false),
            Selectable(popularity, false),
            Selectable(priceAsc, false),
            Selectable(priceDesc, false),
            Selectable(name, false),
            Selectable(discountDesc, false),
        )
    }

    private fun createAdditionalFilter(): List<Selectable<AdditionalFiltration>> {
        // Each toggle is identified by an R.id and labelled by a string resource, and its item
        // count starts at zero.
        val availableForOrder = AdditionalFiltration(R.id.available_for_order, R.string.available_for_order, totalItems = 0)
        val wholesalePrices = AdditionalFiltration(R.id.wholesale_prices, R.string.wholesale_prices, totalItems = 0)
        val discountPrices = AdditionalFiltration(R.id.price_on_promo, R.string.price_on_promo, totalItems = 0)

        return listOf(
            Selectable(availableForOrder, false),
            Selectable(wholesalePrices, false),
            Selectable(discountPrices, false),
        )
    }

    // Replaces the "no brand" value of the brand attribute with its Russian label when the locale is Russian.
    fun removeFilterWithoutBrandIfExist(data: Pair<List<Attribute>, PriceRange>): Pair<List<Attribute>, PriceRange> {
        val attributes = data.first.toMutableList()
        // The brand attribute is matched by either its Russian or its English name, and only the
        // first match is handled.
        val brandAttribute = attributes.firstOrNull { it.name == BRAND_ATTRIBUTE_NAME_RU || it.name == BRAND_ATTRIBUTE_NAME_EN }
        brandAttribute?.let { attribute ->
            val noBrandAttributeItemAttribute = attribute
                .values
                ?.firstOrNull { it.text?.lowercase(Locale.getDefault()) == NO_BRAND_ATTRIBUTE_VALUE }
            val values = attribute.values?.toMutableList()
            noBrandAttributeItemAttribute?.let {
                val language = Locale.getDefault().language
                // The index can be found because the item was taken from this same values list.
                val index = values?.indexOf(noBrandAttributeItemAttribute)
                if (values != null && index != null && language == RUSSIAN_LANGUAGE) {
                    values[index] = noBrandAttributeItemAttribute.copy(text = NO_BRAND_ATTRIBUTE_VALUE_RU)
                }
            }
            // Even when nothing was replaced, the brand attribute is written back as a copy and a
            // new pair is returned.
            val overWriteAttribute = attribute.copy(values = values)
            val index = attributes.indexOf(attribute)
            attributes[index] = overWriteAttribute
            return Pair(attributes, data.second)
        }

        // This is reached only when no brand attribute exists, and then the input pair is returned
        // untouched.
        return data
    }

    private fun createAttributes(attributesRo: List<Attribute>): List<ProductsFilter.Attribute> {
        return attributesRo.map { attribute ->
            val id = attribute.id
            // Each value is copied with parentId set to its attribute's id, so a value can be
            // traced back to its owning attribute.
            val values = attribute.values?.map { ProductsFilterFunctions.createAttribute(id, it) }
            val showMoreValues = values != null && values.size > MAX_VALUE
            val shortValues = if (showMoreValues) values?.subList(PRICE_MIN, END_VALUE) else values
            ProductsFilter.Attribute(
                id = id,
                name = attribute.name,
                total = attribute.total,
                values = values,
                shortValues = shortValues,
            )
        }
    }

    private fun createAttribute(parentId: Int?, attributesRo: ItemAttribute): Selectable<ItemAttribute> {
        val attribute = attributesRo.copy(parentId = parentId)
        return Selectable(attribute)
    }

    /**
     * The list is rebuilt in the order sorts, price range, attributes; AdditionalFilter entries
     * from filterInfo.filters are not added to the result.
     */
    fun updateFilterInfo(pair: Pair<ProductDetailsAttribute, FilterInfo>): List<ProductsFilter> {
        val (attributeSelect, filterInfo) = pair
        val items = mutableListOf<ProductsFilter>()
        items.addAll(updateSort(filterInfo))
        val priceRange = createPriceRange(filterInfo.filters)
        // Unlike the check in createFilters, a range whose min equals its max is still added here
        // as long as max is neither 0 nor Int.MIN_VALUE.
        if (priceRange.max != 0 && priceRange.max != Int.MIN_VALUE) {
            items.add(priceRange)
        }
        items.addAll(getUpdateAttributes(filterInfo, attributeSelect))
        return items
    }

    private fun getUpdateAttributes(
        filterInfo: FilterInfo,
        attributeSelect: ProductDetailsAttribute,
    ): List<ProductsFilter.Attribute> {
        val attributesProductFilter = filterInfo.filters.filterIsInstance<ProductsFilter.Attribute>()
        return updateAttributes(attributeSelect, attributesProductFilter)
    }

    private fun updateSort(filterInfo: FilterInfo): List<ProductsFilter.Sort> {
        // The selection to reapply is resolved once from the saved filters, then every Sort filter
        // is re-marked against it.
        val selectSort = createSort(filterInfo)
        return filterInfo.filters.filterIsInstance<ProductsFilter.Sort>().map {
            createSort(it, selectSort)
        }
    }

    private fun updateAttributes(
        attributeSelect: ProductDetailsAttribute,
        attributesProductFilter: List<ProductsFilter.Attribute>,
    ) : List<ProductsFilter.Attribute> {
        return attributesProductFilter.map {
            updateAttribute(attributeSelect, it)
        }
    }

    private fun updateAttribute(
        attributeSelect: ProductDetailsAttribute,
        attribute: ProductsFilter.Attribute,
    ): ProductsFilter.Attribute {
        val values = getValues(attributeSelect, attribute)
        return attribute.copy(
            values = values,
            shortValues = getShortValues(values),
        )
    }

    private fun getValues(
        attributeSelect: ProductDetailsAttribute,
        attribute: ProductsFilter.Attribute,
    ): List<Selectable<ItemAttribute>>? {
        // Only the attribute with a matching id changes. Within it, exactly the values whose slug
        // are among attributeSelect's values end up selected, and all others are deselected.
        return if (attribute.id == attributeSelect.id) {
            // Example: if attributeSelect has slugs a and c and this attribute holds a, b and c,
            // the result is a and c selected and b not selected.
            attribute.values?.map { selectable ->
                selectable.copy(isSelected = attributeSelect.values.any { it.slug == selectable.data.slug })
            }
        } else {
            attribute.values
        }
    }

    private fun getShortValues(values: List<Selectable<ItemAttribute>>?): List<Selectable<ItemAttribute>>? {
        // This applies the same short-list rule as createAttributes, so the short list is
        // recomputed from the updated selections.
        return if (values != null && values.size > MAX_VALUE) values.subList(START_VALUE, END_VALUE) else values
    }

    private fun createSort(sort: ProductsFilter.Sort, selectSort: Selectable<Sorting>): ProductsFilter.Sort {
        val valueSort = selectSort.data.value
        val data = sort.data.map {
            // Entries are matched by their API sort value and not by object identity, so only
            // entries carrying that value end up selected.
            val selected = it.data.value == valueSort
            it.copy(isSelected = selected)
        }
        return ProductsFilter.Sort(data = data)
    }

    /**
     * The first selected entry of the first Sort filter wins; if there is no Sort filter or
     * nothing is selected, a default chosen by category type is used.
     */
    private fun createSort(filter: FilterInfo): Selectable<Sorting> {
        return filter
            .filters
            .filterIsInstance<ProductsFilter.Sort>()
            .firstOrNull()
            ?.data
            ?.firstOrNull { sort -> sort.isSelected } ?: createDefaultSort(filter.categoryType)
    }

    private fun createDefaultSort(type: CategoryType): Selectable<Sorting> {
        // Search results default to relevance and every other category type to popularity, and
        // because this when is used as a value it has to list every CategoryType.
        val newType = when (type) {
            CategoryType.SEARCH -> Sorting(R.string.sort_relevance, Sort.relevance)
            CategoryType.CATEGORY, CategoryType.LANDING, CategoryType.BRAND, CategoryType.PREVIOUSLY_PURCHASED,
            CategoryType.FAMILY_OFFER, CategoryType.PRIVILEGE_PROMO, CategoryType.FAVORITES -> Sorting(R.string.sort_popularity, Sort.popularity)
        }
        return Selectable(newType, true)
    }

    private fun createPriceRange(filters: List<ProductsFilter>): ProductsFilter.PriceRange {
        // When the filters hold no PriceRange, a default-constructed one is returned, and
        // updateFilterInfo then adds it only if its max passes its check.
        return filters.filterIsInstance<ProductsFilter.PriceRange>().firstOrNull()
            ?: ProductsFilter.PriceRange()
    }
}
