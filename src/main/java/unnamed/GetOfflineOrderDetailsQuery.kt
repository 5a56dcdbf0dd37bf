/*
 * A GraphQL query that fetches the offline order history for one invoice id and maps the result
 * into nested data classes. document() holds the query text, and serializeVariables writes the
 * single invoiceId variable. adapter() wraps a DataAdapter for GetOfflineOrderDetailsData in
 * Apollo's ObjectAdapter. The data classes mirror the query's selection: each OfflineOrderItem
 * groups its pickup location, products, totals and payment option, with money amounts and
 * quantities held as BigDecimal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.math.BigDecimal
import java.util.Date

data class GetOfflineOrderDetailsQuery(val invoiceId: String) :
        GraphQLQuery<GetOfflineOrderDetailsQuery.GetOfflineOrderDetailsData> {
  override fun id(): String = "77c5cc0df30738975e06fdffe1b377d9e25c5fe9f4a3b9697848a8ecf4bced76"

  override fun name(): String = "GetOfflineOrderDetails"

  /**
   * Aliases in the query rename snake_case fields such as line_amount to the camelCase names the
   * data classes use. The invoiceId variable is declared UUID! but is sent as a plain string.
   */
  override fun document(): String =
        "query GetOfflineOrderDetails(\$invoiceId: UUID!) { offlineOrderHistory(where: { invoice_id: { eq: \$invoiceId }  } ) { items { invoiceId: invoice_id createdAt: created_at createdAtLocalTz: created_at_local_tz storeId: store_id pickup { pickupLocation: pickup_location { id name address } } products { article images lineAmount: line_amount name price quantity unitSize: unit_size unitType: unit_type } totals { totalAmount: total_amount finalDiscountAmount: final_discount_amount productsCount: products_count totalProducts: total_products } paymentOption: payment_option { id name } } } }"

  override fun adapter(): Adapter<GetOfflineOrderDetailsData> = ObjectAdapter(DataAdapter(GetOfflineOrderDetailsData::class), false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only invoiceId is written, as a string value; customScalarAdapters and withDefaultValues are
    // not consulted.
    writer.name("invoiceId").value(invoiceId)
  }

  data class OfflineOrderHistory(
    val items: List<OfflineOrderItem>?,
  )

  data class Totals2(
    val totalAmount: BigDecimal,
    val finalDiscountAmount: BigDecimal,
    val productsCount: Int?,
    val totalProducts: BigDecimal,
  ) {
    /**
     * Totals2 and Product2 drop the 2 suffix in their toString output.
     */
    override fun toString(): String =
        "Totals(totalAmount=$totalAmount, finalDiscountAmount=$finalDiscountAmount, productsCount=$productsCount, totalProducts=$totalProducts)"
  }

  data class Product2(
    val article: String?,
    val images: List<String>?,
    val lineAmount: BigDecimal,
    val name: String?,
    val price: BigDecimal,
    val quantity: BigDecimal,
    val unitSize: BigDecimal,
    val unitType: String?,
  ) {
    override fun toString(): String =
        "Product(article=$article, images=$images, lineAmount=$lineAmount, name=$name, price=$price, quantity=$quantity, unitSize=$unitSize, unitType=$unitType)"
  }

  /**
   * Callers must handle null at both levels, on offlineOrderHistory and on its items list.
   */
  data class GetOfflineOrderDetailsData(
    val offlineOrderHistory: OfflineOrderHistory?,
  ) {
    override fun toString(): String = "Data(offlineOrderHistory=$offlineOrderHistory)"
  }

  /**
   * PickupLocation requires id and address but allows a null name; PaymentOption likewise has a
   * required id and an optional name.
   */
  data class PickupLocation(
    val id: String,
    val name: String?,
    val address: String,
  )

  data class Pickup(
    val pickupLocation: PickupLocation?,
  )

  data class PaymentOption(
    val id: String,
    val name: String?,
  )

  /**
   * invoiceId is typed Any, so callers must cast it or use toString. createdAt is a non-null Date,
   * while createdAtLocalTz is an optional string.
   */
  data class OfflineOrderItem(
    val invoiceId: Any,
    val createdAt: Date,
    val createdAtLocalTz: String?,
    val storeId: String?,
    val pickup: Pickup?,
    val products: List<Product2>?,
    val totals: Totals2?,
    val paymentOption: PaymentOption?,
  ) {
    override fun toString(): String =
        "Item(invoiceId=$invoiceId, createdAt=$createdAt, createdAtLocalTz=$createdAtLocalTz, storeId=$storeId, pickup=$pickup, products=$products, totals=$totals, paymentOption=$paymentOption)"
  }
}
