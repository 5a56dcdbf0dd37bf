package unnamed

import java.util.Date

class DeleteOrderDraftMutation : GraphQlOperation<DeleteOrderDraftMutation.Data> {
    override fun name() = "DeleteOrderDraft"

    override fun id() =
        "350e00021e96363ed9529616a37731cf0f8e671d404b34d15c7fdbe87149cf61"

    override fun document() =
        "mutation DeleteOrderDraft { deleteOrderDraft { date } }"

    override fun adapter(): k17<Data> =
        k17(DeleteOrderDraftDataAdapter, false)

    /**
     * The operation takes no variables, so all instances are interchangeable and equality depends
     * only on the class.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()

    data class Data(
        val deleteOrderDraft: DeleteOrderDraft?
    ) : OperationData

    data class DeleteOrderDraft(
        val date: Date
    )

    /**
     * Nothing to write, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter3,
        customScalarAdapters: ba2,
        withDefaultValues: Boolean
    ) = Unit
}
