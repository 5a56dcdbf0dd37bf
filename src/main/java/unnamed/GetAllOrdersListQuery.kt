/*
 * Describes the GetAllOrdersList GraphQL operation, which fetches the user's order history one
 * page at a time, newest first. The skip and take paging variables are optional and are serialized
 * only when present. The query text, name and fixed operation id are exposed through document(),
 * name() and id(). The response is parsed through the adapter into Data, which holds
 * AllOrdersHistory, whose items each carry an optional State and a Totals.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.HistoryOrderType
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import java.math.BigDecimal
import java.util.Date

data class GetAllOrdersListQuery(
        val skip: Optional<Int?>,
        val take: Optional<Int?>
) : GraphQLQuery<GetAllOrdersListQuery.Data> {
  /**
   * The DataAdapter built for the Data class turns the JSON response into the nested Data tree.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  override fun document(): String = OPERATION_DESCRIPTION

  // Only variables that were actually provided are written
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Optional.Absent leaves the variable out of the JSON, so the server applies its own default.
    // Present(null) writes an explicit null through the nullable adapter.
    if(skip is Optional.Present){
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,skip)
    }
    if(take is Optional.Present){
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,take)
    }
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val allOrdersHistory: AllOrdersHistory?
  )

  data class AllOrdersHistory(
    val items: List<Item>?
  )

  /**
   * historyOrderType, createdAt and totals are non-null, so a response that omits them cannot be
   * represented. State may be null.
   */
  data class Item(
    val historyOrderType: HistoryOrderType,
    val metroOrderId: String?,
    val invoiceId: Any?,
    val createdAt: Date,
    val createdAtLocalTz: String?,
    val state: State?,
    val totals: Totals
  )

  data class State(
    val status: MetroOrderStatus,
    val deliveryStatus: ProviderDeliveryStatus
  )

  data class Totals(
    val totalAmount: BigDecimal,
    val productsCount: Int?
  )

  companion object {
    /**
     * Fixed identifier returned by id(); it is kept unchanged alongside the query text.
     */
    const val OPERATION_ID: String =
        "d7c54f1cd36bcb1362052957c8ddc588e58ac3b185312199e26fa05b5294aebf"

    /**
     * Snake_case server fields are aliased to the camelCase property names of Item, State and
     * Totals. Results are sorted by created_at descending, so with skip 20 and take 10 the query
     * returns the third page of ten, newest orders first.
     */
    val OPERATION_DESCRIPTION: String =
        "query GetAllOrdersList(\$skip: Int, \$take: Int) { allOrdersHistory(skip: \$skip, take: \$take, order: { created_at: DESC } ) { items { historyOrderType: history_order_type metroOrderId: metro_order_id invoiceId: invoice_id createdAt: created_at createdAtLocalTz: created_at_local_tz state { status deliveryStatus: delivery_status } totals { totalAmount: total_amount productsCount: products_count } } } }"

    val OPERATION_NAME: String = "GetAllOrdersList"
  }
}
