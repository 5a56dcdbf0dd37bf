/*
 * Describes one GraphQL query for the user's order history and the typed model its response is
 * read into. The query text fixes the statuses to completed, created and accepted, skips none and
 * sorts by creation time newest first, leaving only the page size to the caller through take.
 * serializeVariables sends that value, id, document and name return the companion constants, and
 * descriptor supplies the adapter that fills the nested classes. Each nested class mirrors one
 * selection set of the document and compares, hashes and prints itself by value, field by field.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus

import java.io.IOException
import java.util.ArrayList
import java.util.Date

/**
 * take is an Optional so that leaving it out differs from sending it: an absent value omits the
 * variable from the request entirely, while a present one, even a present null, is written.
 */
class GetActiveOrderInfoQuery(
    val take: Optional<Int?>
) : GraphQLQuery<GetActiveOrderInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Response parsing goes through the shared data adapter instance, wrapped in a nullable adapter
   * so the whole Data object may be read as null.
   */
  override fun descriptor(): NullableAdapter<Data> = NullableAdapter(GetActiveOrderInfoQueryDataAdapter.INSTANCE, false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    val query_: CustomScalarAdapters = customScalarAdapters
    // The variable is only written when a value was supplied
    if (take is Optional.Present) {
      writer.name("take")
      // The present wrapper unwraps the Optional before the nullable int adapter writes it, so
      // Present(5) becomes "take": 5 and Present(null) becomes "take": null.
      CustomScalarAdapters.present(CustomScalarAdapters.NULLABLE_INT_ADAPTER).toJson(writer, query_, take)
    }
  }

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is GetActiveOrderInfoQuery)
      return false
    if (take != other.take)
      return false
    return true
  }

  override fun hashCode(): kotlin.Int = take.hashCode()

  override fun toString(): kotlin.String = "GetActiveOrderInfoQuery(take=$take)"

  /**
   * orderHistory may be null; Kotlin's hashCode on a null reference gives 0, so a Data without
   * history hashes to 0.
   */
  class Data(val orderHistory: OrderHistory?) : Operation.Data {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Data)
        return false
      if (orderHistory != other.orderHistory)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = orderHistory.hashCode()

    override fun toString(): kotlin.String = "Data(orderHistory=$orderHistory)"
  }

  class OrderHistory(val items: List<Item>?) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.OrderHistory)
        return false
      if (items != other.items)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = items.hashCode()

    override fun toString(): kotlin.String = "OrderHistory(items=$items)"
  }

  /**
   * One order in the history. Several properties read aliased fields set in the document:
   * providerId, orderId, storeId, fulfillmentOrder and orderType come from provider_id,
   * metro_order_id, store_id, fulfillment_order and order_type. Only orderId, state and orderType
   * are non-null, so every parsed item has them while the rest may be missing.
   */
  class Item(
    val providerId: kotlin.String?,
    val delivery: Delivery?,
    val orderId: kotlin.String,
    val storeId: kotlin.String?,
    val state: State,
    val totals: Totals2?,
    val fulfillmentOrder: FulfillmentOrder?,
    val orderType: MetroOrderType,
    val pickup: Pickup?
  ) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Item)
        return false
      if (providerId != other.providerId)
        return false
      if (delivery != other.delivery)
        return false
      if (orderId != other.orderId)
        return false
      if (storeId != other.storeId)
        return false
      if (state != other.state)
        return false
      if (totals != other.totals)
        return false
      if (fulfillmentOrder != other.fulfillmentOrder)
        return false
      if (orderType != other.orderType)
        return false
      if (pickup != other.pickup)
        return false
      return true
    }

    /**
     * Combines the nine fields in declaration order with the usual multiply-by-31 step, each null
     * field contributing 0, so an item with only orderId, state and orderType set still hashes
     * from those three values, shifted by the multipliers of the later fields; Int overflow wraps
     * silently.
     */
    override fun hashCode(): kotlin.Int {
      var result = providerId.hashCode()
      result = result * 31 + delivery.hashCode()
      result = result * 31 + orderId.hashCode()
      result = result * 31 + storeId.hashCode()
      result = result * 31 + state.hashCode()
      result = result * 31 + totals.hashCode()
      result = result * 31 + fulfillmentOrder.hashCode()
      result = result * 31 + orderType.hashCode()
      result = result * 31 + pickup.hashCode()
      return result
    }

    override fun toString(): kotlin.String = "Item(providerId=$providerId, delivery=$delivery, orderId=$orderId, storeId=$storeId, state=$state, totals=$totals, fulfillmentOrder=$fulfillmentOrder, orderType=$orderType, pickup=$pickup)"
  }

  class Delivery(val interval: Interval?) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Delivery)
        return false
      if (interval != other.interval)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = interval.hashCode()

    override fun toString(): kotlin.String = "Delivery(interval=$interval)"
  }

  /**
   * Delivery time window. It has the same shape as Interval1, but the two stay separate types:
   * Delivery holds this one as nullable, while Pickup requires its Interval1.
   */
  class Interval(val from: Date, val to: Date) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Interval)
        return false
      if (from != other.from)
        return false
      if (to != other.to)
        return false
      return true
    }

    /**
     * Example: with from hashing to 2 and to hashing to 3, the result is 2 * 31 + 3 = 65.
     */
    override fun hashCode(): kotlin.Int = from.hashCode() * 31 + to.hashCode()

    override fun toString(): kotlin.String = "Interval(from=$from, to=$to)"
  }

  /**
   * Order total read from the aliased total_amount field as a plain Int, so it cannot be absent
   * once a Totals2 exists.
   */
  class Totals2(val totalAmount: kotlin.Int) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Totals2)
        return false
      if (totalAmount != other.totalAmount)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = totalAmount.hashCode()

    override fun toString(): kotlin.String = "Totals(totalAmount=$totalAmount)"
  }

  /**
   * The list itself is required but its elements may be null; equality compares the lists element
   * by element, including null entries and their order.
   */
  class FulfillmentOrder(val packages: ArrayList<Package?>) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.FulfillmentOrder)
        return false
      if (packages != other.packages)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = packages.hashCode()

    override fun toString(): kotlin.String = "FulfillmentOrder(packages=$packages)"
  }

  class Package(val products: ArrayList<Product2?>) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Package)
        return false
      if (products != other.products)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = products.hashCode()

    override fun toString(): kotlin.String = "Package(products=$products)"
  }

  /**
   * One product in a package: article is a required Int and images an optional list of strings,
   * compared as a whole list.
   */
  class Product2(val article: kotlin.Int, val images: List<kotlin.String>?) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Product2)
        return false
      if (article != other.article)
        return false
      if (images != other.images)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = article.hashCode() * 31 + images.hashCode()

    override fun toString(): kotlin.String = "Product(article=$article, images=$images)"
  }

  /**
   * Unlike Delivery, a Pickup always has its interval.
   */
  class Pickup(val interval: Interval1) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Pickup)
        return false
      if (interval != other.interval)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = interval.hashCode()

    override fun toString(): kotlin.String = "Pickup(interval=$interval)"
  }

  class Interval1(val from: Date, val to: Date) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.Interval1)
        return false
      if (from != other.from)
        return false
      if (to != other.to)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = from.hashCode() * 31 + to.hashCode()

    override fun toString(): kotlin.String = "Interval1(from=$from, to=$to)"
  }

  /**
   * Order state pairing the order status with the provider delivery status, the latter read from
   * the aliased delivery_status field; both are required enums.
   */
  class State(val status: MetroOrderStatus, val deliveryStatus: ProviderDeliveryStatus) {
    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is GetActiveOrderInfoQuery.State)
        return false
      if (status != other.status)
        return false
      if (deliveryStatus != other.deliveryStatus)
        return false
      return true
    }

    override fun hashCode(): kotlin.Int = status.hashCode() * 31 + deliveryStatus.hashCode()

    override fun toString(): kotlin.String = "State(status=$status, deliveryStatus=$deliveryStatus)"
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "e39d8dd292cd06ce75b54dcccf17e6d8ebbd6e01ce0de3c93ce0898493b0932a"

    /**
     * With take set to 3, the server is asked for the three most recently created orders whose
     * status is completed, created or accepted; the empty where object applies no extra filter.
     */
    const val OPERATION_DOCUMENT: kotlin.String = "query GetActiveOrderInfo(${'$'}take: Int) { orderHistory(statuses: [COMPLETED,CREATED,ACCEPTED], skip: 0, take: ${'$'}take, order: { created_at: DESC } , where: {  } ) { items { providerId: provider_id delivery { interval { from to } } orderId: metro_order_id storeId: store_id state { status deliveryStatus: delivery_status } totals { totalAmount: total_amount } fulfillmentOrder: fulfillment_order { packages { products { article images } } } orderType: order_type pickup { interval { from to } } } } }"

    const val OPERATION_NAME: kotlin.String = "GetActiveOrderInfo"
  }
}
