/*
 * Describes a GraphQL mutation that copies a shopping list by id, optionally under a new name, and
 * declares the shapes the response is read into. serializeVariables writes the request variables,
 * adapter() reads the reply into Data, and document() supplies the query text. That text selects
 * the list's fields and its products through two named fragments.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Copies a list under a new name (the server's own name when none is given). */
data class CopyListMutation(val copyListId: Int, val name: String?) : GraphQLQuery<CopyListMutation.Data> {
    override fun id(): String = "98d92fb0c5eb287219edca18177f7ab8d5f5ba1d0c70f6bc8384c8d71d70ddbc"

    override fun name(): String = "CopyList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("copyListId").value(copyListId)
        // A null name is left out of the variables rather than sent as an explicit null.
        if (name != null) writer.name("name").value(name)
    }

    /**
     * Data is parsed by DataAdapter, wrapped in Apollo's ObjectAdapter with buffering turned off.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun document(): String = "mutation CopyList(\$copyListId: Int!, \$name: String) { copyList(id: \$copyListId, name: \$name) { list { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    data class Data(val copyList: CopyList?)

    data class CopyList(val list: ShoppingListContainer)

    /**
     * The list's own fields arrive through the ShoppingListItemDto fragment. Both the products
     * list and its entries may be null, because the reply allows that.
     */
    data class ShoppingListContainer(
        val __typename: String,
        val products: List<ShoppingListProductItem?>?,
        val shoppingListItemDto: ShoppingListItemDto,
    )

    data class ShoppingListProductItem(val __typename: String, val shoppingListProductDto: ShoppingListProductFragment)
}
