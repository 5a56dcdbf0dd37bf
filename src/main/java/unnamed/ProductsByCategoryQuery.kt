/*
 * Builds a paged GraphQL query for the products of one category in a store, with optional field
 * filters, attribute filters, stock filters and sort. serializeVariables writes the variables in a
 * fixed order. storeId, slug, from, a constant size of 20, eshopAvailability, gurman, isPromo and
 * priceLevelsOnline are always written. The other optional inputs are written only when Present.
 * The response is parsed by adapter into Data, which holds a Category with its total, breadcrumbs
 * and product list. hashCode and toString include the constant size alongside the real properties.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.InCategorySort
import java.io.IOException

/**
 * eshopAvailability and gurman are typed as Present, so their keys are always sent. fieldFilters,
 * attributeFilters, inStock and sort can be Absent and then leave their keys out.
 */
data class ProductsByCategoryQuery(
    val storeId: Int,
    val slug: String,
    val from: Int,
    val fieldFilters: OptionalInput<List<CategoryFilter?>?>,
    val attributeFilters: OptionalInput<List<AttributeFilter?>?>,
    val eshopAvailability: OptionalInput.Present<Boolean?>,
    val gurman: OptionalInput.Present<Boolean?>,
    val inStock: OptionalInput<Boolean?>,
    val sort: OptionalInput<InCategorySort?>,
    val isPromo: Boolean,
    val priceLevelsOnline: Boolean,
) : GraphQLQuery<ProductsByCategoryQuery.Data> {
    /**
     * A fixed identifier that does not depend on any variable value.
     */
    override fun id(): String = "0e23c3ab27c45534a6bed61048f90df9bbfeaee342e755a371ec467378e5484d"

    override fun name(): String = "GetProductsByCategory"

    /**
     * The products selection takes from and size. size has no property and is always filled with
     * 20 by serializeVariables.
     */
    override fun description(): String =
        "query GetProductsByCategory($storeId: Int!, $slug: String!, $from: Int!, $size: Int!, $fieldFilters: [FieldFilter], $attributeFilters: [AttributeFilter], $eshopAvailability: Boolean, $gurman: Boolean, $inStock: Boolean, $sort: InCategorySort, $isPromo: Boolean!, $priceLevelsOnline: Boolean!) { category(storeId: $storeId, slug: $slug, isPromo: $isPromo, priceLevelsOnline: $priceLevelsOnline, eshopAvailability: $eshopAvailability, inStock: $inStock) { total categoryType: category_type has_special_prices breadcrumbs { id parentId: parent_id name } products(from: $from, size: $size, fieldFilters: $fieldFilters, attributeFilters: $attributeFilters, gurman: $gurman, sort: $sort) { __typename newStatus: new_status ...ProductDto } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment ProductDto on Product { isTarget: is_target slug mainArticle: main_article images icons(types: [\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id type captionSettings: caption_settings { text colors } sort imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon description } healthWarning: health_warning isPickUp: pick_up rating name id article limitedSaleQty: limited_sale_qty nameHighlight: name_highlight packing { size type } stocks { value isEshopAvailability: eshop_availability actions { __typename ...ActionsFragment } prices { price oldPrice: old_price discount isPromo: is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { count price discount } } } attributes { id values: values_array { text } } category { name } }"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter3,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Required variables are written first through the scalar adapters. size is the literal
        // 20, so the page length cannot be changed per instance.
        writer.name("storeId")
        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
        writer.name("slug")
        Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, slug)
        writer.name("from")
        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, from)
        writer.name("size")
        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 20)
        // Absent writes nothing and Present(null) writes an explicit null. A non-null list passes
        // each element through a nullable object adapter, so null entries inside the list are kept
        // as nulls.
        if (fieldFilters is OptionalInput.Present<List<CategoryFilter?>?>) {
            val fieldFiltersValue = fieldFilters.value
            writer.name("fieldFilters")
            if (fieldFiltersValue == null) {
                writer.nullValue()
            } else {
                // CategoryFilter elements are serialized with FieldJsonAdapter under the
                // fieldFilters key.
                ListAdapter2(NullableAdapter(ObjectAdapter(FieldJsonAdapter, false)))
                    .toJson(writer, customScalarAdapters, fieldFiltersValue)
            }
        }
        if (attributeFilters is OptionalInput.Present<List<AttributeFilter?>?>) {
            val attributeFiltersValue = attributeFilters.value
            writer.name("attributeFilters")
            if (attributeFiltersValue == null) {
                writer.nullValue()
            } else {
                // AttributeFilter elements go through FilterInputAdapter in the same way as the
                // field filters.
                ListAdapter2(NullableAdapter(ObjectAdapter(FilterInputAdapter, false)))
                    .toJson(writer, customScalarAdapters, attributeFiltersValue)
            }
        }
        // These keys are written with no Present check, because the property types already require
        // Present.
        writer.name("eshopAvailability")
        Adapters.nullable(Adapters.NULLABLE_BOOLEAN).toJson(writer, customScalarAdapters, eshopAvailability)
        writer.name("gurman")
        Adapters.nullable(Adapters.NULLABLE_BOOLEAN).toJson(writer, customScalarAdapters, gurman)
        // inStock is sent only when Present, so an Absent value leaves the key out.
        if (inStock is OptionalInput.Present<Boolean?>) {
            writer.name("inStock")
            Adapters.nullable(Adapters.NULLABLE_BOOLEAN).toJson(writer, customScalarAdapters, inStock)
        }
        if (sort is OptionalInput.Present<InCategorySort?>) {
            val sortValue = sort.value
            writer.name("sort")
            // A Present null sort becomes a JSON null. A set sort is written by
            // InCategorySortAdapter.
            if (sortValue == null) {
                writer.nullValue()
            } else {
                InCategorySortAdapter.toJson(writer, customScalarAdapters, sortValue)
            }
        }
        // The two non-null Booleans are always written, as the last variables.
        writer.name("isPromo")
        Adapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, isPromo)
        writer.name("priceLevelsOnline")
        Adapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, priceLevelsOnline)
    }

    /**
     * CategoryAdapter5 reads the response JSON into Data.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(CategoryAdapter5, false)

    // The page size is always 20, so it takes part in hashCode and toString as a constant.
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + from.hashCode()
        // 20.hashCode() is 20, so this step gives 31 * r + 20. It sits between from and
        // fieldFilters, as in toString.
        result = 31 * result + 20.hashCode()
        result = 31 * result + fieldFilters.hashCode()
        result = 31 * result + attributeFilters.hashCode()
        result = 31 * result + eshopAvailability.hashCode()
        result = 31 * result + gurman.hashCode()
        result = 31 * result + inStock.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + isPromo.hashCode()
        result = 31 * result + priceLevelsOnline.hashCode()
        return result
    }

    /**
     * Shows size=20 as if it were a field, matching what serializeVariables sends.
     */
    override fun toString(): String =
        "GetProductsByCategoryQuery(storeId=$storeId, slug=$slug, from=$from, size=20, fieldFilters=$fieldFilters, " +
            "attributeFilters=$attributeFilters, eshopAvailability=$eshopAvailability, gurman=$gurman, " +
            "inStock=$inStock, sort=$sort, isPromo=$isPromo, priceLevelsOnline=$priceLevelsOnline)"

    /**
     * The constructor order is name, id, parentId, but hashCode and toString follow id, parentId,
     * name.
     */
    data class Breadcrumb(
        val name: String?,
        val id: Int?,
        val parentId: Int?,
    ) {
        // Hashed and printed in query field order: id, parentId, name.
        override fun hashCode(): Int {
            // Null fields count as 0. For example, id=3 with both other fields null gives 3, then
            // 93, then 2883.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Breadcrumb(id=$id, parentId=$parentId, name=$name)"
    }

    /**
     * has_special_prices keeps the server's snake_case field name because the query text does not
     * alias it.
     */
    data class Category(
        val total: Int?,
        val categoryType: String?,
        val has_special_prices: Boolean?,
        val breadcrumbs: List<Breadcrumb>?,
        val products: List<Product>?,
    )

    /**
     * Data is the root of the parsed response, and category is null when the response has none.
     */
    data class Data(
        val category: Category?,
    ) : Operation.OperationData

    /**
     * newStatus is read next to the ProductDto fragment fields for each listed product.
     */
    data class Product(
        val __typename: String,
        val newStatus: Boolean?,
        val productDto: ProductDto,
    )
}
