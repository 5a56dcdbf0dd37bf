/*
 * Apollo GraphQL query for one list's short info. The operation id, name and document are fixed
 * strings, serializeVariables writes the single variable, and adapter reads the response into
 * Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** A list's id, name and sharing state by its hash (a shared list's link). */
data class GetListShortInfoQuery(val hash: String?) : GraphQLQuery<GetListShortInfoQuery.Data> {
    override fun id(): String = "c1d8b4de7c355dc959de4b63990c8fe415ac1f1f89605f1f64edd4508b89c55a"

    override fun name(): String = "GetListShortInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // A null hash writes no variable at all, so the query runs with $hash unset.
        if (hash != null) writer.name("hash").value(hash)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * is_shared is aliased to isShared to match the GetListInfo property.
     */
    override fun document(): String = "query GetListShortInfo(\$hash: String) { getListInfo(hash: \$hash) { id hash name isShared: is_shared } }"

    data class Data(val getListInfo: GetListInfo?)

    data class GetListInfo(val id: Int, val hash: String, val name: String, val isShared: Boolean)
}
