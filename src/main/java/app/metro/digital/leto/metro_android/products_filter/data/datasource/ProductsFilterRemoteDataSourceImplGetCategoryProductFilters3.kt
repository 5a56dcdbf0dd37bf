/*
 * Turns a category filters query result into ProductFiltersData. Each facet becomes an attribute
 * filter with selectable values, category prices feed the price range, and argument filters go
 * through the bound mapper. The mapper is the receiver of the function reference, so invoke reads
 * it before mapping anything. A null response or category still produces a result, built from an
 * empty list and null inputs.
 */
package app.metro.digital.leto.metro_android.products_filter.data.datasource

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFilterPreResults
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.GetCategoryProductFiltersQuery
import unnamed.NumberUtils
import unnamed.ProductFilterMapper
import unnamed.ProductFiltersData

/**
 * Maps a category product filters response to [ProductFiltersData] using the bound [ProductFilterMapper].
 */
internal class ProductsFilterRemoteDataSourceImplGetCategoryProductFilters3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (GetCategoryProductFiltersQuery.Data?) -> Any? {

    override fun invoke(data: GetCategoryProductFiltersQuery.Data?): Any? {
        // The receiver must be a ProductFilterMapper; any other receiver makes this cast throw
        // ClassCastException before anything is mapped.
        val productFilterMapper = receiver as ProductFilterMapper
        val category = data?.category
        // Null data, category, filters or facets give an empty list; null facets and facets
        // without a filter are skipped.
        val attributes = category?.filters?.facets?.mapNotNull { facet ->
            val filter = facet.filter ?: return@mapNotNull null
            val valuesRange = filter.valuesRange
            // Values missing either text or slug are dropped, and each kept value starts
            // unselected; a null value list gives an attribute with no values.
            val values = (filter.values ?: emptyList()).mapNotNull { value ->
                val text = value.text ?: return@mapNotNull null
                val slug = value.slug ?: return@mapNotNull null
                Selectable(ItemAttribute(filter.id, filter.name, text, slug, value.total), false)
            }
            val valuesRangeFiltered = filter.valuesRangeFiltered
            // The preview list holds the first nine values, so 12 values give 9 and 4 give all 4.
            // The attribute counts as a range only when isRange is 1 and both range bounds are
            // present, so isRange 1 with a null max gives false.
            ProductsFilter.Attribute(
                filter.id,
                filter.name,
                facet.total,
                values,
                values.take(9),
                filter.hruFilterSlug,
                filter.isRange == 1 && valuesRange?.min != null && valuesRange?.max != null,
                valuesRange?.min,
                valuesRange?.max,
                valuesRangeFiltered?.min,
                valuesRangeFiltered?.max,
            )
        } ?: emptyList()
        val priceRange = productFilterMapper.createPriceRange(
            category?.prices?.min,
            category?.prices?.max,
            category?.pricesFiltered?.min,
            category?.pricesFiltered?.max,
        )
        // A null category or total counts 0.
        val total = NumberUtils.orZero(category?.total)
        val results: AdditionalFilterPreResults =
            productFilterMapper.toAdditionalFilterPreResults(category?.argumentFilters?.argumentFilterDto)
        return ProductFiltersData(attributes, results, priceRange, total)
    }
}
