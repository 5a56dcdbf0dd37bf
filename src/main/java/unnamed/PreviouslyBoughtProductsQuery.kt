/*
 * Describes a GraphQL search query for previously bought products in a store: it supplies the
 * operation name, a fixed id and the query text, serializes its variables through writeTo, and
 * names DataAdapter as the adapter for the response, which maps into the nested Data tree below.
 * Of the seven variables the text declares, storeId and the four optional inputs come from the
 * constructor, while from and size are fixed. The nested classes mirror the selection set, using
 * the aliased field names.
 */
package unnamed

data class PreviouslyBoughtProductsQuery(
    val storeId: Int,
    val isPromo: OptionalInput.Present<Boolean>,
    val sort: OptionalInput.Present<Any?>,
    val isPreviouslyPurchased: OptionalInput.Present<Boolean>,
    val eshopAvailability: OptionalInput.Present<Boolean>
) : GraphQLQuery<PreviouslyBoughtProductsQuery.Data> {
    override fun name(): String {
        return "PreviouslyBoughtProducts"
    }

    override fun id(): String {
        return "55370787a429efb2ddebb3c35db3422ac4e7ebbe731d42e47d77aeef7b488c7e"
    }

    override fun description(): String {
        // The text declares storeId, from and size as non-null Int, so writeTo must write all
        // three; from and size have no constructor field and are supplied as constants.
        return "query PreviouslyBoughtProducts(\$storeId: Int!, \$from: Int!, \$size: Int!, \$isPromo: Boolean, \$sort: Sort, \$isPreviouslyPurchased: Boolean, \$eshopAvailability: Boolean) { search { products(from: \$from, size: \$size, sort: \$sort, storeId: \$storeId, isPromo: \$isPromo, isPreviouslyPurchased: \$isPreviouslyPurchased, eshopAvailability: \$eshopAvailability) { product: products { slug images healthWarning: health_warning rating name id article limited_sale_qty nameHighlight: name_highlight packing { size type } stocks { actions { __typename ...ActionsFragment } prices { price discount } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { count price discount } } } attributes { id values: values_array { text slug } } category { name } } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }"
    }

    override fun getDescriptor(): NullableAdapter<Data> {
        return NullableAdapter(DataAdapter, false)
    }

    /**
     * Writes the variables as name/value pairs in the order the query declares them; each optional
     * value is a Present wrapper, so every key is written, with null sent as JSON null.
     */
    override fun writeTo(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, strict: Boolean) {
        writer.name("storeId")
        INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
        // "from" and "size" are always sent as 0 and 12
        writer.name("from")
        INT_ADAPTER.toJson(writer, customScalarAdapters, 0)
        writer.name("size")
        INT_ADAPTER.toJson(writer, customScalarAdapters, 12)
        writer.name("isPromo")
        NULLABLE_BOOLEAN.nullable().toJson(writer, customScalarAdapters, isPromo)
        writer.name("sort")
        val sortValue = sort.value
        // A null sort value is written as JSON null directly, so SortAdapter only ever receives a
        // non-null value here.
        if (sortValue == null) {
            writer.nullValue()
        } else {
            SortAdapter.toJson(writer, customScalarAdapters, sortValue)
        }
        writer.name("isPreviouslyPurchased")
        NULLABLE_BOOLEAN.nullable().toJson(writer, customScalarAdapters, isPreviouslyPurchased)
        writer.name("eshopAvailability")
        NULLABLE_BOOLEAN.nullable().toJson(writer, customScalarAdapters, eshopAvailability)
    }

    // The fixed "from" (0) and "size" (12) values take part in the hash
    override fun hashCode(): Int {
        // With storeId 5: 5*31 = 155, then (155+0)*31 = 4805, then (4805+12)*31 = 149327, before
        // the optional inputs are folded in the same way.
        var result = storeId.hashCode() * 31
        result = (result + 0.hashCode()) * 31
        result = (result + 12.hashCode()) * 31
        result = (result + isPromo.hashCode()) * 31
        result = (result + sort.hashCode()) * 31
        result = (result + isPreviouslyPurchased.hashCode()) * 31
        return result + eshopAvailability.hashCode()
    }

    override fun toString(): String {
        return "PreviouslyBoughtProductsQuery(storeId=" + storeId + ", from=0, size=12, isPromo=" + isPromo +
            ", sort=" + sort + ", isPreviouslyPurchased=" + isPreviouslyPurchased +
            ", eshopAvailability=" + eshopAvailability + ")"
    }

    /**
     * Root of the decoded response; search and everything below it may be null.
     */
    data class Data(
        val search: Search?
    ) : GraphQLOperation.Data

    data class Search(
        val products: Products?
    )

    data class Products(
        val product: List<Product>?
    )

    /**
     * Property names follow the query's aliases, for example healthWarning for health_warning;
     * name is the only non-null field.
     */
    data class Product(
        val slug: String?,
        val images: List<String>?,
        val healthWarning: Int?,
        val rating: Double?,
        val name: String,
        val id: Int?,
        val article: Int?,
        val limited_sale_qty: Int?,
        val nameHighlight: String?,
        val packing: Packing?,
        val stocks: List<Stock>?,
        val attributes: List<Attribute>?,
        val category: Category?
    )

    data class Packing(
        val size: Double?,
        val type: String?
    )

    data class Stock(
        val actions: Actions?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?
    )

    /**
     * Holds the __typename selected alongside the ActionsFragment spread, with the fragment's
     * fields kept in their own object.
     */
    data class Actions(
        val __typename: String,
        val actionsFragment: ActionsFragment
    )

    data class Prices(
        val price: Double?,
        val discount: Int?
    )

    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?,
        val onlineLevels: List<OnlineLevel>?
    )

    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?
    )

    data class Attribute(
        val id: Int?,
        val values: List<Value>?
    )

    data class Value(
        val text: String?,
        val slug: String?
    )

    data class Category(
        val name: String?
    )
}
