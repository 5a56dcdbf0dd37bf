/*
 * GraphQL mutation without variables that deletes the order draft and reads back the date of the
 * deletion. It writes no variables, builds Data through an ObjectAdapter over DataAdapter, and
 * treats all instances as equal.
 */
package unnamed

import java.util.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Deletes the basket's draft; the answer holds the time of the deletion.
 */
class DeleteOrderDraftMutation : GraphQLQuery<DeleteOrderDraftMutation.Data> {
    override fun id(): String = "350e00021e96363ed9529616a37731cf0f8e671d404b34d15c7fdbe87149cf61"

    override fun name(): String = "DeleteOrderDraft"

    override fun document(): String = "mutation DeleteOrderDraft { deleteOrderDraft { date } }"

    /**
     * Left empty because the mutation document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /** No variables: every instance is equal. */
    override fun equals(other: Any?): Boolean = other != null && other::class == DeleteOrderDraftMutation::class

    override fun hashCode(): Int = DeleteOrderDraftMutation::class.hashCode()

    /**
     * deleteOrderDraft is nullable, so a null result field yields Data holding null instead of
     * failing.
     */
    data class Data(val deleteOrderDraft: DeleteOrderDraft?)

    data class DeleteOrderDraft(val date: Date)
}
