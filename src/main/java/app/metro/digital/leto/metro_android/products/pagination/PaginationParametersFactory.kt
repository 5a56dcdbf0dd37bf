/*
 * Assembles SearchParameters for product listings and the first page request for them. Every
 * create entry point copies the sort, flags, price range and attributes of a SelectedFilter
 * alongside the query, category type and category. They differ in where that filter comes from: it
 * is passed in, or built with defaults and a sort chosen by category type, or set to the relevance
 * default for free-text search. createSelectedFilter turns a filter list into a SelectedFilter,
 * and createLimitAndOffsetPage wraps any SearchParameters as page one.
 */
package app.metro.digital.leto.metro_android.products.pagination

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.type.Sort

object PaginationParametersFactory {
    const val PAGE_SIZE = 20
    private const val START_OFFSET = 0

    fun create(
        query: String,
        categoryType: CategoryType,
        selectCategory: Category,
        filter: SelectedFilter
    ): SearchParameters {
        return SearchParameters(
            query = query,
            type = categoryType,
            selectCategory = selectCategory,
            sort = filter.sort,
            isEshop = filter.isEshop,
            isPromo = filter.isPromo,
            isPriceLevels = filter.isPriceLevels,
            priceRange = filter.priceRange,
            attributes = filter.attributes
        )
    }

    /**
     * Free-text search: relevance sort, default SelectedFilter values and a placeholder category
     * with id "-1".
     */
    fun createToQuery(query: String): SearchParameters {
        val filter = SelectedFilter(Sort.RELEVANCE)
        return SearchParameters(
            query = query,
            type = CategoryType.SEARCH,
            selectCategory = Category(id = "-1"),
            sort = filter.sort,
            isEshop = filter.isEshop,
            isPromo = filter.isPromo,
            isPriceLevels = filter.isPriceLevels,
            priceRange = filter.priceRange,
            attributes = filter.attributes
        )
    }

    /**
     * Takes the category paired with the query and category type. Every selection other than sort
     * falls back to SelectedFilter defaults, so earlier filter choices do not carry over to the
     * new category.
     */
    fun createToCategory(parametersInfo: Pair<Category, Pair<String, CategoryType>>): SearchParameters {
        val (category, stringCategoryTypePair) = parametersInfo
        val (query, categoryType) = stringCategoryTypePair
        val filter = updateSort(categoryType)
        return SearchParameters(
            query = query,
            type = categoryType,
            selectCategory = category,
            sort = filter.sort,
            isEshop = filter.isEshop,
            isPromo = filter.isPromo,
            isPriceLevels = filter.isPriceLevels,
            priceRange = filter.priceRange,
            attributes = filter.attributes
        )
    }

    /**
     * Applies the given filter unchanged to the query, category type and category.
     */
    fun createToFilter(parametersInfo: Pair<SelectedFilter, Triple<String, CategoryType, Category>>): SearchParameters {
        val (filter, stringCategoryTypeCategoryTriple) = parametersInfo
        val (query, categoryType, category) = stringCategoryTypeCategoryTriple
        return SearchParameters(
            query = query,
            type = categoryType,
            selectCategory = category,
            sort = filter.sort,
            isEshop = filter.isEshop,
            isPromo = filter.isPromo,
            isPriceLevels = filter.isPriceLevels,
            priceRange = filter.priceRange,
            attributes = filter.attributes
        )
    }

    /**
     * Always the first page: offset 0 and limit PAGE_SIZE, which is 20.
     */
    fun createLimitAndOffsetPage(searchParameters: SearchParameters): LimitAndOffsetPage<SearchParameters> {
        return LimitAndOffsetPage(
            isFirst = true,
            query = searchParameters,
            offset = START_OFFSET,
            limit = PAGE_SIZE
        )
    }

    fun createSelectedFilter(filters: List<ProductsFilter>?): SelectedFilter {
        // Sort comes from the selected option of the first Sort filter. It falls back to
        // POPULARITY when the list is null, when there is no Sort filter or no selected option, or
        // when the value is null.
        val sort = filters?.filterIsInstance<ProductsFilter.Sort>()
            ?.firstOrNull()
            ?.let {
                it.data.firstOrNull { it.isSelected }?.data?.value?.let { Sort.safeValueOf(it.rawValue) } ?: Sort.POPULARITY
            } ?: Sort.POPULARITY

        // Each flag is the selection state of the additional option with that view id.
        val isEshop = getAdditionalFilterValue(filters, R.id.available_for_order)
        val isPromo = getAdditionalFilterValue(filters, R.id.price_on_promo)
        val isPriceLevels = getAdditionalFilterValue(filters, R.id.wholesale_prices)
        // Only the first price range is kept, while all attributes are copied into a mutable list.
        // A null filters list leaves both of them null.
        val priceRange = filters?.filterIsInstance<ProductsFilter.PriceRange>()?.firstOrNull()
        val attributes = filters?.filterIsInstance<ProductsFilter.Attribute>()

        return SelectedFilter(
            sort = sort,
            isEshop = isEshop,
            isPromo = isPromo,
            isPriceLevels = isPriceLevels,
            priceRange = priceRange,
            attributes = attributes?.toMutableList()
        )
    }

    private fun updateSort(categoryType: CategoryType): SelectedFilter {
        // The when is an expression with no else branch, so it must stay exhaustive over
        // CategoryType. Only SEARCH sorts by relevance.
        return when (categoryType) {
            CategoryType.SEARCH -> SelectedFilter(Sort.RELEVANCE)
            CategoryType.CATEGORY,
            CategoryType.LANDING,
            CategoryType.BRAND,
            CategoryType.PREVIOUSLY_PURCHASED,
            CategoryType.FAMILY_OFFER,
            CategoryType.FAVORITES,
            CategoryType.PRIVILEGE_PROMO -> SelectedFilter(Sort.POPULARITY)
        }
    }

    // Reads the selection state of the additional filtration option with the given view id
    private fun getAdditionalFilterValue(filters: List<ProductsFilter>?, id: Int): Boolean {
        // Only the first AdditionalFilter group is searched. If there is no such group the result
        // is false, but if the group has no option with this id, first throws
        // NoSuchElementException.
        return filters?.filterIsInstance<ProductsFilter.AdditionalFilter>()
            ?.firstOrNull()
            ?.data
            ?.first { it.data.id == id }
            ?.isSelected
            .orFalse()
    }
}
