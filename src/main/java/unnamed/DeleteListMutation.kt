package unnamed

import java.io.IOException

data class DeleteListMutation(val deleteListId: Int) : Mutation<DeleteListMutation.Data> {
    override fun name(): kotlin.String = "DeleteList"
    override val operationDocument: kotlin.String
        get() {
          // Escaped dollars keep the GraphQL variables literal rather than Kotlin templates.
          return "mutation DeleteList(\$deleteListId: Int!) { deleteList(id: \$deleteListId) { success } }"
        }
    override fun id(): kotlin.String = "f5b369206c7270fee2157e20e6765e8c8aef656552d1c47c968e1eddaad30f40"
    override val responseAdapter: NullableAdapter<Data>
        get() = NullableAdapter(DeleteListDataAdapter, false)

    @Throws(IOException::class)
    override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This name must match $deleteListId in the document.
        writer.name("deleteListId") 
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters,  deleteListId)
    }

    data class Data(
        val deleteList: DeleteList?,
    ) : Operation.Data

    data class DeleteList(
        val success: Boolean,
    )
}
