/*
 * Defines a GraphQL query that fetches one shopping list and its products, looked up by numeric id
 * or by hash. serializeVariables sends only the arguments that are set, and document() carries the
 * query text with its two fragments. adapter() wraps DataAdapter to parse the response into Data.
 * In Data, GetListInfo holds the list fragment and a nullable list of nullable products.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * One list with its products, by id or by hash. A null argument is left out of the variables, so
 * a query built with no arguments sends neither.
 */
data class GetListInfoQuery(
    val getListInfoId: Int? = null,
    val hash: String? = null,
) : GraphQLQuery<GetListInfoQuery.Data> {
    override fun id(): String = "43d39f14822f8ee535132402b654b6ea30f47877a1675929995801d48ec7a9a6"

    override fun name(): String = "GetListInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each argument is written only when non-null. With both set, both are sent.
        // withDefaultValues is never consulted.
        if (getListInfoId != null) writer.name("getListInfoId").value(getListInfoId)
        if (hash != null) writer.name("hash").value(hash)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * The list fragment aliases the snake_case fields is_active, is_default, is_master and
     * is_shared to camelCase names.
     */
    override fun document(): String = "query GetListInfo(\$getListInfoId: Int, \$hash: String) { getListInfo(id: \$getListInfoId, hash: \$hash) { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    data class Data(val getListInfo: GetListInfo?)

    data class GetListInfo(
        val __typename: String,
        val products: List<Product?>?,
        val shoppingListItemDto: ShoppingListItemDto,
    )

    data class Product(val __typename: String, val shoppingListProductDto: ShoppingListProductFragment)
}
