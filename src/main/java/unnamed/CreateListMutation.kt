package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Creates a list; the server names it when no name is given. */
data class CreateListMutation(val name: String?) : GraphQLQuery<CreateListMutation.Data> {
    override fun id(): String = "eda7492593566c991a9c5df0a264ed363836ab219de42e9aa6abd966c8b78561"

    override fun name(): String = "CreateList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // A null name is left out of the variables rather than sent as an explicit null.
        if (name != null) writer.name("name").value(name)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun document(): String = "mutation CreateList(\$name: String) { createList(name: \$name) { list { __typename ...ShoppingListItemDto } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }"

    data class Data(val createList: CreateList?)

    data class CreateList(val list: List)

    data class List(val __typename: String, val shoppingListItemDto: ShoppingListItemDto)
}
