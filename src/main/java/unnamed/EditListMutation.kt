package unnamed

/**
 * Mutation that renames the list with id editListId; the response is read through Adapter with the
 * wrapper flag false.
 */
data class EditListMutation(val editListId: Int, val name: String) : GraphqlOperation<EditListMutation.Data> {
    override fun responseAdapter(): OutOfProjectionException2<EditListMutation.Data> =
        OutOfProjectionException2(Adapter, false)

    /**
     * The fragment aliases snake_case server fields (is_active, is_default, is_master, is_shared)
     * to the camelCase names the DTO expects.
     */
    override fun document(): String =
        "mutation EditList(\$editListId: Int!, \$name: String!) { editList(id: \$editListId, name: \$name) { list { __typename ...ShoppingListItemDto } success } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }"

    override fun serializeVariables(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("editListId")
        // Writes the id value, then the next variable's name
        VariableWriters.writeIntThenName(editListId, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "name")
        // The "name" key was already emitted by the previous call, so only its value is written
        // here.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, name)
    }

    override fun id(): String =
        "d658990fb313e65b126641ebbb43a9a0445f0ab5c166a15867da28757835121a"

    override fun name(): String =
        "EditList"

    data class Data(val editList: EditListMutation.EditList?) : GraphqlExecutable.NamedEntityListener

    data class EditList(val list: EditListMutation.List2, val success: Boolean)

    data class List2(val __typename: String, val shoppingListItemDto: ShoppingListItemDto) {
        /**
         * Prints the class as "List", not "List2".
         */
        override fun toString(): String =
            "List(__typename=$__typename, shoppingListItemDto=$shoppingListItemDto)"
    }
}
