package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The order top-up's product (GetTopUpProductByArticle of the products API): the product of one
 * article in the order's store, with its stock and prices there. Its callers are
 * ordertopup/data/datasource/OrderTopUpDataSource (which builds it from the article and the store)
 * and the mapping to TopUpProductDetails, which reads [ProductDto].
 */
data class TopUpProductResponse(val article: Int, val storeId: String) : GraphQLQuery<TopUpProductResponse.Data> {

    data class Data(val search: Search?)

    data class Search(val products: ProductList?)

    data class ProductList(val products: List<ProductDto>?)

    data class ProductDto(
        val wareId: Int,
        val articleName: String,
        val articleNumber: Int,
        val images: List<String?>?,
        val stocks: List<Stock?>?,
        val packing: Packing?,
        val saleLimit: Int?,
        val isNew: Boolean?,
    )

    data class Stock(val quantity: Double?, val isOnlineAvailable: Boolean?, val price: Price?, val pricePerUnit: PricePerUnit?)

    data class Price(val price: Double?, val oldPrice: Double?, val isPromotion: Boolean?)

    data class PricePerUnit(val price: Double?, val onlineLevels: List<Any?>?)

    data class Packing(val size: Double?, val type: String?)

    override fun id(): String = "GetTopUpProductByArticle"

    override fun name(): String = "GetTopUpProductByArticle"

    override fun document(): String =
        "query GetTopUpProductByArticle(\$storeId: Int!, \$fieldFilters: [FieldFilter!]) { search { products(storeId: \$storeId, fieldFilters: \$fieldFilters) { products { wareId: id articleName: name articleNumber: article images packing { size type } saleLimit: limited_sale_qty isNew: new_status stocks { quantity: value isOnlineAvailable: eshop_availability price: prices { price oldPrice: old_price isPromotion: is_promo } pricePerUnit: prices_per_unit { price onlineLevels: online_levels } } } } } }"

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("storeId").value(storeId.toInt())
        // The article is the one field filter, as the product card's operations filter by it.
        writer.name("fieldFilters").beginArray().beginObject()
        writer.name("field").value("article").name("value").value(article.toString())
        writer.endObject().endArray()
    }
}
