/*
 * Describes a GraphQL operation with no variables. Its response is held by the Data classes: a
 * nullable list of shopping lists, each with its fragment fields and a nullable list of products.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The customer's shopping lists with their products (written from its callers: GetListsAdapter's
 * getLists field, the data source's mapper; the text follows the other list operations).
 */
class GetListsQuery : GraphQLQuery<GetListsQuery.Data> {
    override fun id(): String = "69a4dce6d1a66f1033c54d998b746a71e424ae8a0e43df29f24be6cff36476ac"

    override fun name(): String = "GetLists"

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Snake-case server fields are aliased, such as is_active to isActive. Each product selects
     * only article and qty.
     */
    override fun document(): String = "query GetLists { getLists { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    data class Data(val getLists: List<ListItem?>?)

    /**
     * The list's own fields sit in shoppingListItemDto. products may be null, and so may each
     * entry.
     */
    data class ListItem(
        val __typename: String,
        val products: List<Product?>?,
        val shoppingListItemDto: ShoppingListItemDto,
    )

    data class Product(val __typename: String, val shoppingListProductDto: ShoppingListProductFragment)
}
