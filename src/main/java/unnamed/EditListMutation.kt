/*
 * Builds the GraphQL request that renames one shopping list, identified by editListId, to name.
 * The document asks for the edited list through the ShoppingListItemDto fragment plus a success
 * flag. The response is parsed by DataAdapter over the Data class into Data, EditList and List2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Renames a list. */
data class EditListMutation(val editListId: Int, val name: String) : GraphQLQuery<EditListMutation.Data> {
    /**
     * The same fixed string is returned for every instance, whatever editListId and name are.
     */
    override fun id(): String = "d658990fb313e65b126641ebbb43a9a0445f0ab5c166a15867da28757835121a"

    override fun name(): String = "EditList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Both variables are always written, because the document declares them as non-null Int!
        // and String!; withDefaultValues is not consulted.
        writer.name("editListId").value(editListId)
        writer.name("name").value(name)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * The fragment maps snake_case fields such as is_active to camelCase aliases, and __typename
     * is requested next to the fragment, matching List2.
     */
    override fun document(): String = "mutation EditList(\$editListId: Int!, \$name: String!) { editList(id: \$editListId, name: \$name) { list { __typename ...ShoppingListItemDto } success } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }"

    data class Data(val editList: EditList?)

    data class EditList(val list: List2, val success: Boolean)

    data class List2(val __typename: String, val shoppingListItemDto: ShoppingListItemDto)
}
