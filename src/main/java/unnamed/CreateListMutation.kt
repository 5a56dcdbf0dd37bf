package unnamed

data class CreateListMutation(
    val name: x87<String?>
) : es6<CreateListMutation.Data> {
    override fun a(): k17<Data> = k17(CreateListJsonAdapter, false)

    override fun b(): String = OPERATION_DOCUMENT

    // Writes the "name" variable only when a value is present.
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaultValues: Boolean) {
        if (name is x87.c) {
            writer.p0("name")
            e7.b(e7.h).g(writer, customScalarAdapters, name)
        }
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val createList: CreateList?
    ) : n87.a

    data class CreateList(
        val list: List
    )

    /**
     * Inside CreateListMutation, this nested List shadows kotlin.collections.List.
     */
    data class List(
        val __typename: String,
        val shoppingListItemDto: ShoppingListItemDto
    )

    companion object {
        const val OPERATION_ID: String =
                "eda7492593566c991a9c5df0a264ed363836ab219de42e9aa6abd966c8b78561"

        /**
         * The Data, CreateList and List classes mirror this query's shape, including the
         * ShoppingListItemDto fragment, so editing the document requires matching changes there.
         */
        const val OPERATION_DOCUMENT: String =
                "mutation CreateList(\$name: String) { createList(name: \$name) { list { __typename ...ShoppingListItemDto } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }"

        const val OPERATION_NAME: String = "CreateList"
    }
}
