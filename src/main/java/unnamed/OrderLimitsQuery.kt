/*
 * Defines the OrderLimits GraphQL operation for one order in one store. It covers how the
 * variables are written and which adapter reads the reply. Callers build it from metroOrderId and
 * storeId, and serializeVariables writes those two values under the names that document()
 * declares. adapter() wraps a DataAdapter for OrderLimitsData in an ObjectAdapter. OrderLimitsData
 * holds a nullable OrderLimits, which pairs the __typename with the LogisticsOrderLimitsDTO
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class OrderLimitsQuery(val metroOrderId: String, val storeId: String) : GraphQLQuery<OrderLimitsQuery.OrderLimitsData> {
    override fun id(): String = "07144052b941934a3b6f323281643341dca2dbb9964059a95fc4aeb472905b3f"

    override fun name(): String = "OrderLimits"

    /**
     * The query aliases snake_case fields to camelCase, e.g. editable_till becomes editableTill,
     * and requests __typename, which OrderLimits.__typename holds.
     */
    override fun document(): String =
        "query OrderLimits(\$metroOrderId: String!, \$storeId: String!) { orderLimits(metro_order_id: \$metroOrderId, store_id: \$storeId) { __typename ...LogisticsOrderLimitsDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment LogisticsOrderLimitsDTO on LogisticsOrderLimitsResponse { editableTill: editable_till remainingItems: remaining_items remainingWeight: remaining_weight success errors { __typename ...ErrorDTO } }"

    override fun adapter(): Adapter<OrderLimitsData> = ObjectAdapter(DataAdapter(OrderLimitsData::class), false)

    /**
     * The names written here must match $metroOrderId and $storeId in document(). Both are
     * declared String! there, which is why the properties are non-nullable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("metroOrderId").value(metroOrderId)
        writer.name("storeId").value(storeId)
    }

    data class OrderLimitsData(val orderLimits: OrderLimits?) {
        override fun toString(): String = "Data(orderLimits=$orderLimits)"
    }

    /**
     * The fragment fields editableTill, remainingItems, remainingWeight, success and errors live
     * inside logisticsOrderLimitsDTO, not on this class.
     */
    data class OrderLimits(val __typename: String, val logisticsOrderLimitsDTO: LogisticsOrderLimitsDTO) {
        override fun toString(): String =
            "OrderLimits(__typename=$__typename, logisticsOrderLimitsDTO=$logisticsOrderLimitsDTO)"
    }
}
