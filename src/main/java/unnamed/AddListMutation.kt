/*
 * Describes one GraphQL mutation that sends a single hash variable and gets back the added list
 * with its products. The operation id, name and document text are fixed strings.
 * serializeVariables writes the variables, and adapter() builds the parser that turns the response
 * into Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Adds a list shared by its hash to the customer's lists. */
data class AddListMutation(val hash: String) : GraphQLQuery<AddListMutation.Data> {
    override fun id(): String = "b23c031df6d9998bfd07408b4fab5618c08dec0dac77616b4bf1e6a37b1b2970"

    override fun name(): String = "AddList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only hash is written, because the document declares no variable with a default, so
        // withDefaultValues has nothing to change.
        writer.name("hash").value(hash)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun document(): String = "mutation AddList(\$hash: String!) { addList(hash: \$hash) { list { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    data class Data(val addList: AddList?)

    data class AddList(val list: List)

    /**
     * Because this class is named List, it hides the standard type inside AddListMutation, which
     * is why products spells out kotlin.collections.List.
     */
    data class List(
        val __typename: String,
        val products: kotlin.collections.List<Product?>?,
        val shoppingListItemDto: ShoppingListItemDto,
    )

    data class Product(val __typename: String, val shoppingListProductDto: ShoppingListProductFragment)
}
