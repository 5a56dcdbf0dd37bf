/*
 * Turns the products block of a shopping list filters response into ProductFiltersData. Each
 * filter entry becomes an attribute filter with selectable values, prices and filtered prices go
 * to the bound mapper's price range, and argument filters are mapped by that same mapper. The
 * input block is non-null here, so only its inner fields can be missing.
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
import unnamed.ShoppingListProductFiltersQuery

/**
 * Maps the products of a shopping list filters response to [ProductFiltersData] using the bound [ProductFilterMapper].
 */
internal class ProductsFilterRemoteDataSourceImplGetShoppingListProductFilters4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ShoppingListProductFiltersQuery.Products) -> Any? {

    override fun invoke(p0: ShoppingListProductFiltersQuery.Products): Any? {
        // The reference must be bound to a ProductFilterMapper, or this cast throws
        // ClassCastException.
        val productFilterMapper = receiver as ProductFilterMapper
        // A null filter list gives an empty attribute list, and entries without a filter are
        // skipped.
        val attributes = p0.filters?.mapNotNull { item ->
            val filter = item.filter ?: return@mapNotNull null
            val valuesRange = filter.valuesRange
            // Values lacking text or slug are dropped; kept values start unselected, and the
            // attribute's preview keeps the first nine, so 15 values show 9.
            val values = (filter.values ?: emptyList()).mapNotNull { value ->
                val text = value.text ?: return@mapNotNull null
                val slug = value.slug ?: return@mapNotNull null
                Selectable(ItemAttribute(filter.id, filter.name, text, slug, value.total), false)
            }
            // isRange ends up false whenever isRange is not 1 or either valuesRange bound is null.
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
        val prices = p0.prices
        val pricesFiltered = p0.pricesFiltered
        val priceRange = productFilterMapper.createPriceRange(
            prices?.min,
            prices?.max,
            pricesFiltered?.min,
            pricesFiltered?.max,
        )
        val total = NumberUtils.orZero(p0.total)
        val results: AdditionalFilterPreResults =
            productFilterMapper.toAdditionalFilterPreResults(p0.argumentFilters?.argumentFilterDto)
        return ProductFiltersData(attributes, results, priceRange, total)
    }
}
