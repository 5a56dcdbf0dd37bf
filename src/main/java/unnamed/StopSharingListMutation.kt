/*
 * GraphQL mutation for one list id. serializeVariables writes the Int variable that document()
 * declares, and adapter() parses the reply into Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Closes a list's sharing (written from the data source, its only caller, as SetProductQtyMutation). */
data class StopSharingListMutation(val stopSharingListId: Int) : GraphQLQuery<StopSharingListMutation.Data> {
    override fun id(): String = "910c14241b5bb4384829c1f438ab3ef05724d74a80fcf9bd3189b74f106951ce"

    override fun name(): String = "StopSharingList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match $stopSharingListId in document(), since the variable is a required
        // Int!.
        writer.name("stopSharingListId").value(stopSharingListId)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * The escaped $ keeps Kotlin from templating, so the server receives the variable names.
     */
    override fun document(): String = "mutation StopSharingList(\$stopSharingListId: Int!) { stopSharingList(id: \$stopSharingListId) { success list { id } } }"

    data class Data(val stopSharingList: Result?)

    /**
     * The list's id comes back in SetProductQtyMutation's ListId type.
     */
    data class Result(val success: Boolean, val list: SetProductQtyMutation.ListId)
}
