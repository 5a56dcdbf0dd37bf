/*
 * Turns a search filters query result into ProductFiltersData, read from the products part of the
 * search. Each filter entry becomes an attribute filter with selectable values, prices feed the
 * bound mapper's price range, and argument filters are mapped by the same mapper. A null response,
 * search or products block leaves the filter list empty and passes nulls to the mapper.
 */
package app.metro.digital.leto.metro_android.products_filter.data.datasource

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFilterPreResults
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.NumberUtils
import unnamed.ProductFilterMapper
import unnamed.ProductFiltersData
import unnamed.ProductsFilterQuery

/**
 * Maps a search product filters response to [ProductFiltersData] using the bound [ProductFilterMapper].
 */
internal class ProductsFilterRemoteDataSourceImplGetProductFilters3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ProductsFilterQuery.Data?) -> Any? {

    override fun invoke(data: ProductsFilterQuery.Data?): Any? {
        // Casting the receiver throws ClassCastException unless the reference was bound to a
        // ProductFilterMapper.
        val productFilterMapper = receiver as ProductFilterMapper
        val products = data?.search?.products
        // Filter entries whose filter is null are skipped; a null filter list gives an empty list.
        val attributes = products?.filters?.mapNotNull { item ->
            val filter = item.filter ?: return@mapNotNull null
            val valuesRange = filter.valuesRange
            // A value needs both text and slug to be kept, and every kept value starts unselected.
            val values = (filter.values ?: emptyList()).mapNotNull { value ->
                val text = value.text ?: return@mapNotNull null
                val slug = value.slug ?: return@mapNotNull null
                Selectable(ItemAttribute(filter.id, filter.name, text, slug, value.total), false)
            }
            // Range mode needs isRange equal to 1 plus both bounds of valuesRange, so a missing
            // min turns it off; the preview keeps at most the first nine values.
            val valuesRangeFiltered = filter.valuesRangeFiltered
            // The filter slug is left at its default here.
            ProductsFilter.Attribute(
                filter.id,
                filter.name,
                item.total,
                values,
                values.take(9),
                isRange = filter.isRange == 1 && valuesRange?.min != null && valuesRange?.max != null,
                min = valuesRange?.min,
                max = valuesRange?.max,
                filteredMin = valuesRangeFiltered?.min,
                filteredMax = valuesRangeFiltered?.max,
            )
        } ?: emptyList()
        val priceRange = productFilterMapper.createPriceRange(
            products?.prices?.min,
            products?.prices?.max,
            products?.pricesFiltered?.min,
            products?.pricesFiltered?.max,
        )
        val total = NumberUtils.orZero(products?.total)
        val results: AdditionalFilterPreResults =
            productFilterMapper.toAdditionalFilterPreResults(products?.argumentFilters?.argumentFilterDto)
        return ProductFiltersData(attributes, results, priceRange, total)
    }
}
