/*
 * Defines a GraphQL query for a page of offline order history, paged by optional skip and take
 * values. serializeVariables writes only the variables that are present, and adapter() parses the
 * reply into Data, OfflineOrderHistory, Item and Totals. The identifying strings live in the
 * companion object and are returned by id(), document() and name().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import java.math.BigDecimal
import java.util.Date

/**
 * skip and take are the paging arguments passed straight to offlineOrderHistory.
 */
data class GetOfflineOrdersListQuery(public val skip: Optional<Int?>, public val take: Optional<Int?>) : GraphQLQuery<GetOfflineOrdersListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // A variable is written only when it is Optional.Present, so an absent skip or take is left out
    // of the request. Present(null) is still written.
    if (skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, skip)
    }
    if (take is Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, take)
    }
  }

  /**
   * Parses the response into the operation's Data classes.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  public data class Data(
    public val offlineOrderHistory: OfflineOrderHistory?,
  )

  /**
   * items is nullable, so an empty page and a missing list are different cases.
   */
  public data class OfflineOrderHistory(
    public val items: List<Item>?,
  )

  /**
   * invoiceId is typed Any, so callers must check its runtime type before use. createdAt is a
   * non-null Date, while the local-timezone text may be absent.
   */
  public data class Item(
    public val invoiceId: Any,
    public val createdAt: Date,
    public val createdAtLocalTz: String?,
    public val totals: Totals?,
  )

  /**
   * totalAmount is a BigDecimal and is always set; productsCount may be null.
   */
  public data class Totals(
    public val totalAmount: BigDecimal,
    public val productsCount: Int?,
  )

  public companion object {
    public val OPERATION_NAME: String = "GetOfflineOrdersList"

    // The order argument is fixed to created_at DESC, so pages come newest first and skip counts
    // from the newest order.
    public val OPERATION_DOCUMENT: String = "query GetOfflineOrdersList(\$skip: Int, \$take: Int) { offlineOrderHistory(skip: \$skip, take: \$take, order: { created_at: DESC } ) { items { invoiceId: invoice_id createdAt: created_at createdAtLocalTz: created_at_local_tz totals { totalAmount: total_amount productsCount: products_count } } } }"

    public val OPERATION_ID: String =
        "609c93e93ffffcc544d8922a1a71eb350fcb793acd0d5f0c083cbbac00d32c77"
  }
}
