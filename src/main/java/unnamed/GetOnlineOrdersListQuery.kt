/*
 * Defines a paged GraphQL query for order history, sorted newest first, with its operation id,
 * text, variable writer and response adapter. skip and take pass through serializeVariables, which
 * writes only the ones that are Present. The response is read by DataAdapter into Data, then into
 * an OrderHistory holding totalCount and an optional item list. Each Item nests a State, optional
 * Totals and an optional FulfillmentOrder that has its own Totals1. Every nested class compares by
 * value and builds its hash by folding each field in as 31 * result + hash.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import java.util.Date

public data class GetOnlineOrdersListQuery(
  public val skip: Optional<Int?>,
  public val take: Optional<Int?>,
) : GraphQLQuery<GetOnlineOrdersListQuery.Data> {
  public override fun id(): String = "88e1a957fdbb3507555af392d966cc9d17b03b1815318cf9e959f1988437179a"

  /**
   * The document sorts on created_at in descending order and uses aliases to expose the snake_case
   * server fields under the camelCase names that Item, State and the totals classes use.
   * totalCount is requested as a separate field next to items.
   */
  public override fun document(): String = "query GetOnlineOrdersList(${'$'}skip: Int, ${'$'}take: Int) { orderHistory(skip: ${'$'}skip, take: ${'$'}take, order: { created_at: DESC } ) { items { orderId: metro_order_id providerId: provider_id createdAt: created_at orderType: order_type state { status deliveryStatus: delivery_status } totals { totalAmount: total_amount productsCount: products_count } fulfillmentOrder: fulfillment_order { totals { totalAmount: total_amount productsCount: products_count } } } totalCount } }"

  public override fun name(): String = "GetOnlineOrdersList"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // An Absent skip or take leaves its key out, while Present(null) writes null; for example
    // skip=Absent and take=Present(20) write only the take key with 20.
    if (skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, skip)
    }
    if (take is Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, take)
    }
  }

  public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  public class Data(
    public val orderHistory: OrderHistory?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      if (orderHistory != other.orderHistory) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + orderHistory.hashCode()
      return result
    }

    public override fun toString(): String = "Data(orderHistory=$orderHistory)"
  }

  /**
   * totalCount is non-null while items may be null, so a response with no list still carries a
   * count.
   */
  public class OrderHistory(
    public val totalCount: Int,
    public val items: List<Item>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is OrderHistory) return false
      // Comparison and hashing visit items before totalCount, the reverse of constructor order;
      // both fields are always checked, so the order does not change the outcome.
      if (items != other.items) return false
      if (totalCount != other.totalCount) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + items.hashCode()
      result = 31 * result + totalCount.hashCode()
      return result
    }

    public override fun toString(): String = "OrderHistory(items=$items, totalCount=$totalCount)"
  }

  /**
   * totals is nullable and belongs to the order itself; fulfillmentOrder, when present, always
   * carries non-null Totals1 with the same two fields.
   */
  public class Item(
    public val orderId: String,
    public val providerId: String?,
    public val createdAt: Date,
    public val orderType: MetroOrderType,
    public val state: State,
    public val totals: Totals?,
    public val fulfillmentOrder: FulfillmentOrder?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Item) return false
      if (orderId != other.orderId) return false
      if (providerId != other.providerId) return false
      if (createdAt != other.createdAt) return false
      if (orderType != other.orderType) return false
      if (state != other.state) return false
      if (totals != other.totals) return false
      if (fulfillmentOrder != other.fulfillmentOrder) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      // Nullable fields such as providerId, totals and fulfillmentOrder add 0 when null, before
      // the next multiplication by 31.
      result = 31 * result + orderId.hashCode()
      result = 31 * result + providerId.hashCode()
      result = 31 * result + createdAt.hashCode()
      result = 31 * result + orderType.hashCode()
      result = 31 * result + state.hashCode()
      result = 31 * result + totals.hashCode()
      result = 31 * result + fulfillmentOrder.hashCode()
      return result
    }

    public override fun toString(): String = "Item(orderId=$orderId, providerId=$providerId," +
        " createdAt=$createdAt, orderType=$orderType, state=$state, totals=$totals," +
        " fulfillmentOrder=$fulfillmentOrder)"
  }

  /**
   * Both status fields are non-null enums; equals checks status first, then deliveryStatus.
   */
  public class State(
    public val status: MetroOrderStatus,
    public val deliveryStatus: ProviderDeliveryStatus,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is State) return false
      if (status != other.status) return false
      if (deliveryStatus != other.deliveryStatus) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + status.hashCode()
      result = 31 * result + deliveryStatus.hashCode()
      return result
    }

    public override fun toString(): String = "State(status=$status, deliveryStatus=$deliveryStatus)"
  }

  /**
   * Int.hashCode() is the value itself, so totalAmount=5 and productsCount=2 hash to 31*(31*0+5)+2
   * = 157.
   */
  public class Totals(
    public val totalAmount: Int,
    public val productsCount: Int,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Totals) return false
      if (totalAmount != other.totalAmount) return false
      if (productsCount != other.productsCount) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + totalAmount.hashCode()
      result = 31 * result + productsCount.hashCode()
      return result
    }

    public override fun toString(): String = "Totals(totalAmount=$totalAmount," +
        " productsCount=$productsCount)"
  }

  /**
   * Wraps the fulfillment order's totals, which the query requests with the same fields as the
   * order's own totals.
   */
  public class FulfillmentOrder(
    public val totals: Totals1,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is FulfillmentOrder) return false
      if (totals != other.totals) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + totals.hashCode()
      return result
    }

    public override fun toString(): String = "FulfillmentOrder(totals=$totals)"
  }

  /**
   * Same fields as Totals but a separate class, so a Totals and a Totals1 holding equal values are
   * never equal, because equals requires Totals1.
   */
  public class Totals1(
    public val totalAmount: Int,
    public val productsCount: Int,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Totals1) return false
      if (totalAmount != other.totalAmount) return false
      if (productsCount != other.productsCount) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + totalAmount.hashCode()
      result = 31 * result + productsCount.hashCode()
      return result
    }

    public override fun toString(): String = "Totals1(totalAmount=$totalAmount," +
        " productsCount=$productsCount)"
  }
}
