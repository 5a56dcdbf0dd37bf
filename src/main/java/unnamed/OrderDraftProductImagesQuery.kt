/*
 * Describes a GraphQL query without variables that fetches the image lists of the order draft's
 * products. It supplies its name, document text and identifier string, and parses responses
 * through an object adapter over Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The images of the basket draft's products.
 */
class OrderDraftProductImagesQuery : GraphQLQuery<OrderDraftProductImagesQuery.Data> {
    override fun id(): String = "345a681886cc26524edffe4a4786ae09b522626252f80bf148f057997e9e3f34"

    override fun name(): String = "OrderDraftProductImages"

    override fun document(): String = "query OrderDraftProductImages { orderDraft { products { images } } }"

    /**
     * The body is empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /** No variables: every instance is equal. */
    override fun equals(other: Any?): Boolean = other != null && other::class == OrderDraftProductImagesQuery::class

    override fun hashCode(): Int = OrderDraftProductImagesQuery::class.hashCode()

    /**
     * Every level of the response is nullable, down to single image strings, so readers must
     * handle a null draft, product list, product entry or image.
     */
    data class Data(val orderDraft: OrderDraft?)

    data class OrderDraft(val products: List<Product?>?)

    data class Product(val images: List<String?>?)
}
