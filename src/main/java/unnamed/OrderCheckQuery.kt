/*
 * Defines the OrderCheck GraphQL query, which takes one metroOrderId variable. serializeVariables
 * writes that value as the only JSON field. adapter() parses the reply into Data through
 * DataAdapter. document() holds the query text plus the OrderCheckDTO fragment, and the nested
 * data classes mirror its aliased selections field by field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date

data class OrderCheckQuery(
  val metroOrderId: String,
) : GraphQLQuery<OrderCheckQuery.Data> {
  /**
   * A fixed hash string that identifies this operation. It has to stay in step with the text
   * returned by document().
   */
  override fun id(): String = "30e65eb77dc7d5e47cccdbc6d89c5eab526f37fd34cfcaef6224f647445179ee"

  override fun name(): String = "OrderCheck"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This name must match the $metroOrderId variable declared in document(), or the server will
    // not bind the value.
    writer.name("metroOrderId")
    writer.value(metroOrderId)
  }

  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  override fun document(): String =
      "query OrderCheck(\$metroOrderId: String!) { orderCheck(metro_order_id: \$metroOrderId) { __typename ...OrderCheckDTO availableIntervals: available_intervals { deliveryPrice: delivery_price from intervalId: interval_id productCount: product_count providerId: provider_id providerName: provider_name storeId: store_id to providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount discount total } } } } }  fragment OrderCheckDTO on OrderCheckResponse { success errors { code message innerErrors: inner_errors { code message } } }"

  /**
   * orderCheck is nullable, so the query can come back without an OrderCheck object.
   */
  data class Data(
    val orderCheck: OrderCheck?,
  )

  /**
   * orderCheckDTO carries the fields of the OrderCheckDTO fragment: success and errors, with their
   * inner errors.
   */
  data class OrderCheck(
    val __typename: String,
    val availableIntervals: List<AvailableInterval?>?,
    val orderCheckDTO: OrderCheckDTO,
  )

  /**
   * One deliverable time slot from availableIntervals; from and to are read into java.util.Date
   * values.
   */
  data class AvailableInterval(
    val deliveryPrice: Int,
    val from: Date,
    val intervalId: String,
    val productCount: Int,
    val providerId: String,
    val providerName: String,
    val storeId: String,
    val to: Date,
    val providerServicePrices: ProviderServicePrices?,
  )

  data class ProviderServicePrices(
    val deliveryPrice: DeliveryPrice?,
  )

  /**
   * Mirrors the nested delivery_price selection; each of the five fields is a non-null Int.
   */
  data class DeliveryPrice(
    val baseFee: Int,
    val baseFeeWithoutSurge: Int,
    val surgeAmount: Int,
    val discount: Int,
    val total: Int,
  )
}
