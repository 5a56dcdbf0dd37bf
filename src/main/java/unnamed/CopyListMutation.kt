package unnamed

import java.io.IOException

/**
 * Copies the list with copyListId. name is optional and stays unset unless given.
 */
class CopyListMutation(
    val copyListId: Int,
    val name: OptionalInput<String>
) : GraphMutation<CopyListMutation.Data> {

    override fun adapter(): ObjectResponseAdapter<Data> =
        ObjectResponseAdapter(CopyListMutationDataAdapter, false)

    /**
     * The fragment definitions are appended after the operation, and the selections spread them by
     * name.
     */
    override fun document(): String =
        "mutation CopyList(\$copyListId: Int!, \$name: String) { copyList(id: \$copyListId, name: \$name) { list { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } } } " +
            " fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared } " +
            " fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

    /**
     * Writes the variables in a fixed order: the id first, then the name only when present.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: GraphJsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("copyListId")
        GraphAdapters.IntAdapter.toJson(writer, customScalarAdapters, copyListId)
        // the name is only sent when a value was given
        if (name is OptionalInput.Present) {
            writer.name("name")
            // A present null is written as JSON null, which is not the same as leaving the field
            // out.
            GraphAdapters.present(GraphAdapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, name)
        }
    }

    override fun name(): String = "CopyList"

    override fun id(): String = "98d92fb0c5eb287219edca18177f7ab8d5f5ba1d0c70f6bc8384c8d71d70ddbc"

    /**
     * Equality uses both variables, matching hashCode, so equal mutations hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopyListMutation) return false
        if (copyListId != other.copyListId) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = copyListId.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "CopyListMutation(copyListId=$copyListId, name=$name)"
    }

    /**
     * A result node. equals and hashCode cover every field.
     */
    class ShoppingListProductItem(
        val typename: String,
        val shoppingListProductDto: ShoppingListProductFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShoppingListProductItem) return false
            if (typename != other.typename) return false
            if (shoppingListProductDto != other.shoppingListProductDto) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + shoppingListProductDto.hashCode()
            return result
        }

        override fun toString(): String {
            return "Product(__typename=$typename, shoppingListProductDto=$shoppingListProductDto)"
        }
    }

    class ShoppingListContainer(
        val typename: String,
        val products: List<ShoppingListProductItem>?,
        val shoppingListItemDto: ShoppingListItemDto
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShoppingListContainer) return false
            if (typename != other.typename) return false
            if (products != other.products) return false
            if (shoppingListItemDto != other.shoppingListItemDto) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A missing products list hashes as 0.
            result = 31 * result + (products?.hashCode() ?: 0)
            result = 31 * result + shoppingListItemDto.hashCode()
            return result
        }

        override fun toString(): String {
            return "List(__typename=$typename, products=$products, shoppingListItemDto=$shoppingListItemDto)"
        }
    }

    data class CopyList(
        val list: ShoppingListContainer
    )

    /**
     * copyList is null when the response carries no result for it.
     */
    data class Data(
        val copyList: CopyList?
    ) : GraphOperation.Data
}
