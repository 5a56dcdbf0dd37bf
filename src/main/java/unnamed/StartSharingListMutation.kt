/*
 * GraphQL mutation for one list id. serializeVariables supplies the Int variable that document()
 * declares, and the response is parsed into Data through adapter().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Opens a list for sharing by its link (written from the data source, its only caller, as SetProductQtyMutation). */
data class StartSharingListMutation(val startSharingListId: Int) : GraphQLQuery<StartSharingListMutation.Data> {
    override fun id(): String = "56349585f1f8fd1180fad2641972e7ee907a5d56857996fe74969929ce0729ae"

    /**
     * Same as the operation name in document().
     */
    override fun name(): String = "StartSharingList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the $startSharingListId variable in document(), or the server gets no
        // value for the required Int!.
        writer.name("startSharingListId").value(startSharingListId)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * The backslashes stop Kotlin string templating, so a literal $ reaches the server.
     */
    override fun document(): String = "mutation StartSharingList(\$startSharingListId: Int!) { startSharingList(id: \$startSharingListId) { success list { id } } }"

    /**
     * Null when the response carries no startSharingList field value.
     */
    data class Data(val startSharingList: Result?)

    data class Result(val success: Boolean, val list: SetProductQtyMutation.ListId)
}
