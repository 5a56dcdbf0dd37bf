/*
 * Describes one GraphQL product placement request: the constructor values become the query
 * variables, and the nested data classes mirror the selection set that the reply is read into.
 * queryDocument supplies the request text, writeTo serialises the variables, and responseAdapter
 * turns the reply into Data. The required variables in the document match the plain constructor
 * parameters. The optional article, searchQuery and categoryPath are wrapped in OptionalInput so
 * they can be left out.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.AcceptContentEnumProducts

data class ProductPlacementQuery(
    val storeId: Int,
    val session: String,
    val placementId: String,
    val acceptContent: AcceptContentEnumProducts,
    val customGeo: String,
    val article: OptionalInput<Int?>,
    val searchQuery: OptionalInput<String?>,
    val categoryPath: OptionalInput<String?>,
) : GraphQLQuery<ProductPlacementQuery.Data> {
    /**
     * Parsing of the reply is handed to ProductPlacementDataAdapter, which must build the Data
     * tree declared below.
     */
    override fun responseAdapter(): JsonAdapter<ProductPlacementQuery.Data> = JsonAdapter(ProductPlacementDataAdapter, false)

    /**
     * A fixed identifier string for this operation that is the same for every instance, whatever
     * the variable values.
     */
    override fun id(): String = "6dcd1f7e360dfcdf1aa5898cff6334ff568539e6d81478785e60da45506bd80b"

    /**
     * The selection aliases snake_case server fields to camelCase names, such as category_id as
     * categoryId and values_array as values, so they match the property names below. actions is
     * read through the ActionsFragment spread together with __typename.
     */
    override fun queryDocument(): String = "query ProductPlacement(\$storeId: Int!, \$session: String!, \$placementId: String!, \$acceptContent: AcceptContentEnumProducts!, \$customGeo: String!, \$article: Int, \$searchQuery: String, \$categoryPath: String) { product_placements(storeId: \$storeId, session: \$session, placementId: \$placementId, acceptContent: \$acceptContent, customGeo: \$customGeo, article: \$article, searchQuery: \$searchQuery, categoryPath: \$categoryPath) { contentId id categoryId: category_id article name slug healthWarning: health_warning nameHighlight: name_highlight images isTarget: is_target rating packing { type size } stocks { eshopAvailability: eshop_availability actions { __typename ...ActionsFragment } prices { price discount oldPrice: old_price } pricesPerUnit: prices_per_unit { price oldPrice: old_price isPromo: is_promo discount onlineLevels: online_levels { count price discount } } } attributes { id isFilter: is_filter name values: values_array { text slug } } limitedSaleQty: limited_sale_qty } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }"

    override fun name(): String = "ProductPlacement"

    override fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("storeId")
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
        writer.name("session")
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, session)
        writer.name("placementId")
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, placementId)
        writer.name("acceptContent")
        // The enum goes out as its rawValue string written straight to the writer, not through a
        // scalar adapter.
        acceptContent.rawValue.let { acceptContent2 ->
            writer.value(acceptContent2)
        }
        writer.name("customGeo")
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, customGeo)
        // Optional variables are only written when a value is present
        if (article is OptionalInput.Present) {
            // The name is written inside the check, so an Absent article leaves no key at all in
            // the variables object; searchQuery and categoryPath below follow the same rule.
            writer.name("article")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_INT).toJson(writer, customScalarAdapters, article)
        }
        if (searchQuery is OptionalInput.Present) {
            writer.name("searchQuery")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, searchQuery)
        }
        if (categoryPath is OptionalInput.Present) {
            writer.name("categoryPath")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, categoryPath)
        }
    }

    /**
     * Root of the reply; product_placements keeps the server field name because the document
     * selects it without an alias.
     */
    data class Data(val product_placements: List<Product_placement>) : OperationData

    data class Attribute(
        val id: Int?,
        val isFilter: Int?,
        val name: String?,
        val values: List<Value>?,
    )

    data class Stock(
        val eshopAvailability: Boolean?,
        val actions: Actions?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?,
    )

    data class Prices(
        val price: Double?,
        val discount: Int?,
        val oldPrice: Double?,
    )

    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val isPromo: Boolean?,
        val discount: Int?,
        val onlineLevels: List<OnlineLevel>?,
    )

    data class Value(
        val text: String?,
        val slug: String?,
    )

    /**
     * Only contentId and name are non-null, so any other product field may be missing from a
     * reply.
     */
    data class Product_placement(
        val contentId: String,
        val id: Int?,
        val categoryId: Int?,
        val article: Int?,
        val name: String,
        val slug: String?,
        val healthWarning: Int?,
        val nameHighlight: String?,
        val images: List<String>?,
        val isTarget: Boolean?,
        val rating: Double?,
        val packing: Packing?,
        val stocks: List<Stock>?,
        val attributes: List<Attribute>?,
        val limitedSaleQty: Int?,
    )

    data class Packing(
        val type: String?,
        val size: Double?,
    )

    /**
     * __typename is kept next to the fragment data because the document requests it beside the
     * ActionsFragment spread.
     */
    data class Actions(
        val __typename: String,
        val actionsFragment: PromoResponse,
    )

    /**
     * Each tier is typed wholly as Double, count included.
     */
    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?,
    )
}
