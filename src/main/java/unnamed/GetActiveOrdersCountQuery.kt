/*
 * Defines a GraphQL query without variables that asks for the total count of order history entries
 * with status ACCEPTED or CREATED. It also declares the response types and a buffering JSON
 * adapter for the result.
 */
package unnamed

class GetActiveOrdersCountQuery : StateSource<GetActiveOrdersCountQuery.Data> {
    override fun adapter(): BufferingJsonAdapter<Data> {
        return BufferingJsonAdapter(GetActiveOrdersCountQuery_ResponseAdapter.Data, false)
    }

    override fun description(): String {
        return "query GetActiveOrdersCount { orderHistory(statuses: [ACCEPTED,CREATED]) { totalCount } }"
    }

    /**
     * Empty because the query has no variables to write.
     */
    override fun writeTo(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    }

    /**
     * Every instance is equal to every other, since the query holds no state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == GetActiveOrdersCountQuery::class.java
    }

    override fun hashCode(): Int {
        return GetActiveOrdersCountQuery::class.hashCode()
    }

    override fun id(): String {
        return "89df693f65171dd65570c2774e33ac4bc15de3d283c025a085fd940faf7889c8"
    }

    override fun name(): String {
        return "GetActiveOrdersCount"
    }

    data class Data(
        val orderHistory: OrderHistory?
    ) : NamedEntityListener

    data class OrderHistory(
        val totalCount: Int
    )
}
