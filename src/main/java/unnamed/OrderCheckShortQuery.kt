/*
 * Defines the OrderCheckShort GraphQL query. It sends a single order-id variable and reads back an
 * optional orderCheck, whose fields come from the OrderCheckDTO fragment shown in the document
 * text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

data class OrderCheckShortQuery(
    val metroOrderId: String
) : GraphQLQuery<OrderCheckShortQuery.Data> {

    /**
     * Responses are parsed into Data by DataAdapter, wrapped in an ObjectAdapter.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun id(): String {
        return "c6fdbe9964a1a126a45f341d25bb132f1a086a588131ecbc144517471abfd30c"
    }

    override fun name(): String {
        return "OrderCheckShort"
    }

    override fun document(): String {
        // The variable declared here as String! must carry the same name as the key that
        // serializeVariables writes.
        return "query OrderCheckShort(\$metroOrderId: String!) { orderCheck(metro_order_id: \$metroOrderId) { __typename ...OrderCheckDTO } }  fragment OrderCheckDTO on OrderCheckResponse { success errors { code message innerErrors: inner_errors { code message } } }"
    }

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // withDefaults and customScalarAdapters go unused, because the only variable is a plain
        // non-null String.
        writer.name("metroOrderId")
        writer.value(this.metroOrderId)
    }

    data class Data(
        val orderCheck: OrderCheck?
    )

    /**
     * The __typename field is kept beside the fragment object, so the spread ...OrderCheckDTO maps
     * onto orderCheckDTO.
     */
    data class OrderCheck(
        val __typename: String,
        val orderCheckDTO: OrderCheckDTO
    )
}
