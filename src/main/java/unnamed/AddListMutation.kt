package unnamed

import java.io.IOException

data class AddListMutation(val hash: String) : GraphqlOperation<AddListMutation.Data> {

    override fun adapter(): BufferingJsonAdapter<Data> = BufferingJsonAdapter(Adapter, false)

    /**
     * The fragments are part of the sent text; aliased fields such as isActive: is_active are the
     * names the response carries.
     */
    override fun query(): String = "mutation AddList(\$hash: String!) { addList(hash: \$hash) { list { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    @Throws(IOException::class)
    override fun writeTo(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Only the hash variable is written, so withDefaults has no effect here.
        writer.name("hash")
        JsonAdapters.STRING_ADAPTER.write(writer, customScalarAdapters, hash)
    }

    override fun id(): String = "b23c031df6d9998bfd07408b4fab5618c08dec0dac77616b4bf1e6a37b1b2970"

    override fun name(): String = "AddList"

    data class AddList(val list: List)

    data class Data(
        val addList: AddList?
    ) : NamedEntityListener

    /**
     * This class shadows Kotlin's List inside the mutation, so collection fields must spell out
     * kotlin.collections.List.
     */
    data class List(
        val __typename: String,
        val products: kotlin.collections.List<Product>?,
        val shoppingListItemDto: ShoppingListItemDto
    )

    data class Product(
        val __typename: String,
        val shoppingListProductDto: ShoppingListProductFragment
    )
}
