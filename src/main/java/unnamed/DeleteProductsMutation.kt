/*
 * Describes one GraphQL mutation for the Apollo client. The three constructor values are written
 * as its variables, and document() holds the query text, including a fragment that selects each
 * product's article and qty. The response is read into the nested Data classes through adapter().
 * Data.deleteProducts may be null, but inside it the list and the success flag are required.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_lists_api.type.DeleteType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Deletes products of a list: the given articles (DeleteType.productList) or others by type. */
data class DeleteProductsMutation(
    val deleteProductsId: Int,
    val deleteType: DeleteType,
    val articles: kotlin.collections.List<Int>?,
) : GraphQLQuery<DeleteProductsMutation.Data> {
    override fun id(): String = "282ea88f60595ae9682e21cb43275c0888d7cbc7e90c327fb5de11464d003708"

    override fun name(): String = "DeleteProducts"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deleteProductsId").value(deleteProductsId)
        writer.name("deleteType").value(deleteType.rawValue)
        // The articles are always written; a null list goes as an explicit null.
        writer.name("articles")
        if (articles == null) {
            writer.nullValue()
        } else {
            // A non-null list is written as a JSON array of ints, so an empty list is sent as []
            // rather than null.
            writer.beginArray()
            articles.forEach { writer.value(it) }
            writer.endArray()
        }
    }

    /**
     * Response parsing goes through a DataAdapter built for Data, and false leaves the
     * ObjectAdapter unbuffered.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun document(): String = "mutation DeleteProducts(\$deleteProductsId: Int!, \$deleteType: DeleteType!, \$articles: [Int!]) { deleteProducts(id: \$deleteProductsId, deleteType: \$deleteType, articles: \$articles) { list { products { __typename ...ShoppingListProductDto } } success } }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    data class Data(val deleteProducts: DeleteProducts?)

    data class DeleteProducts(val list: List, val success: Boolean)

    data class List(val products: kotlin.collections.List<Product?>?)

    /**
     * Each product carries its __typename and the fragment's fields, article and qty, as a
     * ShoppingListProductFragment.
     */
    data class Product(val __typename: String, val shoppingListProductDto: ShoppingListProductFragment)
}
