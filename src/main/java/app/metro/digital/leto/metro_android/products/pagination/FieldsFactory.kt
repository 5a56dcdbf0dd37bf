/*
 * Builds the field and attribute filter inputs for Apollo GraphQL product queries from article
 * numbers, an id, a listing category, a price range and selected attributes. Each call returns a
 * new list and the object keeps no state between calls. Input.fromNullable wraps values that are
 * sent, and Input.absent leaves a filter position unsent.
 */
package app.metro.digital.leto.metro_android.products.pagination

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.type.Range

import com.apollographql.apollo.api.Input

object FieldsFactory {

    private const val DEFAULT_PRICE_FIELD = "stocks.prices.price"
    private const val DEFAULT_ATTRIBUTE_FIELD = "article"
    private const val DEFAULT_ID_FIELD = "id"
    private const val DEFAULT_CATEGORY_FIELD = "categories.id"

    /**
     * Every listing type filters by the id of the category it shows.
     */
    private val CategoryType.field get() = DEFAULT_CATEGORY_FIELD

    fun createArticles(article: String): List<FieldFilter> {
        return listOf(
            FieldFilter(
                DEFAULT_ATTRIBUTE_FIELD,
                Input.fromNullable(listOf(article))
            )
        )
    }

    fun createId(id: String): List<FieldFilter> {
        return listOf(
            FieldFilter(
                DEFAULT_ID_FIELD,
                Input.fromNullable(listOf(id))
            )
        )
    }

    /**
     * Numbers become strings, so [101, 202] is sent as "101" and "202". An empty list still yields
     * one filter, with an empty value list.
     */
    fun createArticles(articles: List<Int>): List<FieldFilter> {
        return listOf(
            FieldFilter(
                DEFAULT_ATTRIBUTE_FIELD,
                Input.fromNullable(articles.map { it.toString() })
            )
        )
    }

    fun createFields(
        type: CategoryType,
        categoryId: Int?,
        priceRange: ProductsFilter.PriceRange? = null
    ): List<FieldFilter> {
        val filters = mutableListOf<FieldFilter>()
        // A null or -1 category id adds no category filter, so the returned list can be empty.
        if (categoryId != null && categoryId != -1) {
            filters.add(createFieldFilter(type, categoryId))
        }
        // The price filter is only sent when the selected range differs from the full range
        if (priceRange?.min != priceRange?.selectedMin ||
            priceRange?.max != priceRange?.selectedMax
        ) {
            // A null priceRange compares null with null on both sides, so no price filter is
            // added. With min 10, max 500 and a selection of 10 to 200, the max differs, so a
            // 10.0..200.0 range filter is added.
            filters.add(createFieldFilter(priceRange))
        }
        return filters
    }

    fun createAttributes(attributes: List<ProductsFilter.Attribute>?): List<AttributeFilter> {
        val filters = mutableListOf<AttributeFilter>()

        // Only attributes with at least one selected value produce a filter, and it carries the
        // slugs of just the selected values. A null slug is sent as an empty string.
        val selectedAttributes =
            attributes?.filter { attribute -> attribute.values?.any { it.isSelected } == true }
                ?.map { attribute ->
                    createAttributeFilter(
                        attribute.id.orZero(),
                        attribute.values
                            ?.filter { it.isSelected }
                            ?.map { it.data.slug.orEmpty() }
                    )
                }
        selectedAttributes?.let { filters.addAll(it) }

        return filters
    }

    /**
     * The category id goes, as a string, in the third argument position, with the second left
     * absent.
     */
    private fun createFieldFilter(type: CategoryType, categoryId: Int) = FieldFilter(
        type.field,
        Input.absent(),
        Input.optional(categoryId.toString())
    )

    /**
     * Both selected bounds are sent as doubles inside a Range in the fourth position. A null bound
     * becomes an absent gte or lte.
     */
    private fun createFieldFilter(priceRange: ProductsFilter.PriceRange?) = FieldFilter(
        DEFAULT_PRICE_FIELD,
        Input.absent(),
        Input.absent(),
        Input.fromNullable(
            Range(
                gte = Input.fromNullable(priceRange?.selectedMin?.toDouble()),
                lte = Input.fromNullable(priceRange?.selectedMax?.toDouble())
            )
        )
    )

    private fun createAttributeFilter(id: Int, values: List<String>?) = AttributeFilter(
        id = id.toString(),
        values = Input.fromNullable(values)
    )
}
