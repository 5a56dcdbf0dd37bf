/*
 * Describes a GraphQL operation that looks up products in one store whose article field matches a
 * given string, and maps the response into nested data classes. The class supplies the operation
 * text through b(), its name and id, and a response adapter through a(). It writes its variables
 * to a JSON writer in c(). Equality and hashing depend only on storeId and value, so two queries
 * with the same pair are interchangeable as keys.
 */
package unnamed

class GetProductPriceByArticleQuery(val storeId: Int, val value: String) : et8<GetProductPriceByArticleQuery.Data> {


    /**
     * Builds the response adapter from DataAdapters.DATA, passing false as the second argument.
     */
    override fun a(): k17<Data> {


        val dataAdapter = DataAdapters.DATA
        val stringAdapter = e7.a_4
        return k17(dataAdapter, false)
    }

    override fun b(): String {
        // Filters with inStock false and a single field filter on article, so out-of-stock
        // products are returned too. Aliases such as newStatus: new_status map the snake_case
        // server fields onto the camelCase property names of the data classes below.
        return "query GetProductPriceByArticle(\$storeId: Int!, \$from: Int!, \$size: Int!, \$value: String!) { search { products(storeId: \$storeId, inStock: false, from: \$from, size: \$size, fieldFilters: [{ field: \"article\" value: \$value } ]) { products { id article main_article name slug images newStatus: new_status limitedSaleQty: limited_sale_qty category: category { id parentId: parent_id name slug } categoryItem: categories { id name slug parentId: parent_id } stocks { actions { __typename ...ActionsFragment } value isEshopAvailability: eshop_availability prices { price oldPrice: old_price discount isPromo: is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: is_promo onlineLevels: online_levels { count price discount } } } packing { type size } attributes { id text } } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }"
    }

    /**
     * The operation text declares $storeId, $from, $size and $value, but the class holds only
     * storeId and value, and toString reports from as 0 and size as 1.
     */
    override fun c(jsonWriter: qd5, customScalarAdapters: ba2, withDefaultValues: Boolean) {

        jsonWriter.p0("storeId")
        var adapterVar = e7.b
        // from и size всегда равны 0 и 1
        GeneratedDispatcher.writeVariable(storeId, adapterVar, jsonWriter, customScalarAdapters, "from")
        GeneratedDispatcher.writeVariable(0, adapterVar, jsonWriter, customScalarAdapters, "size")
        GeneratedDispatcher.writeVariable(1, adapterVar, jsonWriter, customScalarAdapters, "value")
        // The value string is written through the e7.a_4 adapter rather than e7.b.
        e7.a_4.g(jsonWriter, customScalarAdapters, value)

    }

    /**
     * Возвращает хэшкод объекта, включающий в себя все члены класса
     */
    override fun hashCode(): Int {
        var result = HashCodes.mix(1, HashCodes.mix(0, storeId.hashCode() * 31, 31), 31)
        return value.hashCode() + result
    }

    override fun id(): String {
        return "2c87b89daf37f28fef4b4a5df960373c2645fa7c4cdf4ddeb1d18537067e4ec5"
    }

    /**
     * Проверяет равенство схожести объекта с другим объектом
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProductPriceByArticleQuery) return false

        // Compares the same two properties that hashCode reads, so equal objects keep equal
        // hashes.
        if (storeId != other.storeId) return false
        if (value != other.value) return false

        return true
    }

    override fun name(): String {
        return "GetProductPriceByArticle"
    }

    override fun toString(): String {
        return StringBuilders.appendAndBuild(
            StringBuilder("GetProductPriceByArticleQuery(storeId=").append(storeId)
                .append(", from=0, size=1, value="), value, ')'
        )
    }

    /**
     * Root of the response tree, where every level down to the product list is nullable, so
     * callers must handle a missing search or product list.
     */
    data class Data(val search: Search?) : n87.a

    data class Search(val products: Products?)

    data class Products(val products: List<Product>?)

    /**
     * name is the only non-nullable property of Product.
     */
    data class Product(
        val id: Int?, val article: Int?, val main_article: Int?, val name: String,
        val slug: String?, val images: List<String>?, val newStatus: Boolean?,
        val limitedSaleQty: Int?,
        val category: Category?,
        val categoryItem: List<CategoryItem>?,
        val stocks: List<Stock>?,
        val packing: Packing?,
        val attributes: List<Attribute>?
    )

    data class Category(val id: Int?, val parentId: Int?, val name: String?, val slug: String?)

    data class CategoryItem(val id: Int?, val name: String?, val slug: String?, val parentId: Int?)

    data class Stock(
        val actions: Actions?,
        val value: Double?,
        val isEshopAvailability: Boolean?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?
    )

    /**
     * Holds the __typename together with the fields that ActionsFragment selects on StockActions.
     */
    data class Actions(val __typename: String, val actionsFragment: ActionsFragmentState)

    data class Prices(val price: Double?, val oldPrice: Double?, val discount: Int?, val isPromo: Boolean?)

    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?,
        val onlineLevels: List<OnlineLevel>?
    )

    data class OnlineLevel(val count: Double?, val price: Double?, val discount: Double?)

    data class Packing(val type: String?, val size: Double?)

    data class Attribute(val id: Int?, val text: String?)

}
