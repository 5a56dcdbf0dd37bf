package unnamed

/**
 * Both variables default to Absent, so a query built with no arguments sends neither variable to
 * the server.
 */
public data class GetListInfoQuery(
    public val getListInfoId: Optional<Int?> = Optional.Absent,
    public val hash: Optional<String?> = Optional.Absent,
) : Query<GetListInfoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
      // Only Present values are written. Absent leaves the key out entirely, while Present(null)
      // writes an explicit JSON null, which the server may treat differently.
      if (getListInfoId is Optional.Present) {
        writer.name("getListInfoId")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, getListInfoId)
      }
      if (hash is Optional.Present) {
        writer.name("hash")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, hash)
      }
    }

    override fun adapter(): Adapter<Data> = GetListInfoQuery_ResponseAdapter.Data.obj()

    public data class Data(
      public val getListInfo: GetListInfo?,
    ) : Operation.Data

    public data class GetListInfo(
      public val __typename: String,
      public val products: List<Product?>?,
      public val shoppingListItemDto: ShoppingListItemFragment,
    )

    public data class Product(
      public val __typename: String,
      public val shoppingListProductDto: ShoppingListProductFragment,
    )

    public companion object {
      /**
       * 43d39f14822f8ee535132402b654b6ea30f47877a1675929995801d48ec7a9a6
       */
      public const val OPERATION_ID: String =
          "43d39f14822f8ee535132402b654b6ea30f47877a1675929995801d48ec7a9a6"

      /**
       * The fragments alias snake_case fields (is_active to isActive, and so on), so the response
       * adapter must read the alias names rather than the server's field names.
       */
      public const val OPERATION_DOCUMENT: String =
          "query GetListInfo(${'$'}getListInfoId: Int, ${'$'}hash: String) { getListInfo(id: ${'$'}getListInfoId, hash: ${'$'}hash) { __typename ...ShoppingListItemDto products { __typename ...ShoppingListProductDto } } }  fragment ShoppingListItemDto on ShoppingListData { id hash name isActive: is_active isDefault: is_default isMaster: is_master isShared: is_shared }  fragment ShoppingListProductDto on ShoppingListProduct { article qty }"

      public const val OPERATION_NAME: String = "GetListInfo"
    }
}
