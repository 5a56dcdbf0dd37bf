/*
 * Describes the DeleteList GraphQL mutation: its name, document text and single Int variable. The
 * reply is read through an ObjectAdapter over DataAdapter into Data, whose deleteList may be null;
 * when it is present, success carries the outcome.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Deletes a list (its owner) or leaves it (a member of a shared list). */
data class DeleteListMutation(val deleteListId: Int) : GraphQLQuery<DeleteListMutation.Data> {
    override fun name(): String = "DeleteList"

    override fun document(): String = "mutation DeleteList(\$deleteListId: Int!) { deleteList(id: \$deleteListId) { success } }"

    override fun id(): String = "f5b369206c7270fee2157e20e6765e8c8aef656552d1c47c968e1eddaad30f40"

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The field name must match the $deleteListId variable declared in document(), or the
        // server won't bind it.
        writer.name("deleteListId").value(deleteListId)
    }

    data class Data(
        val deleteList: DeleteList?,
    )

    data class DeleteList(
        val success: Boolean,
    )
}
