package unnamed

import java.io.IOException
import java.math.BigDecimal
import java.util.Date

data class GetOfflineOrdersListQuery(public val skip: Maybe<Int?>, public val take: Maybe<Int?>) : et8<GetOfflineOrdersListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun b(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun c(writer: qd5, customScalarAdapters: ba2,
      withDefaultValues: Boolean) {
    // A variable is written only when it is Maybe.Present, so an absent skip or take is left out
    // of the request. Present(null) is still written.
    if (skip is Maybe.Present) {
      writer.p0("skip")
      e7.b(e7.j).g(writer, customScalarAdapters, skip)
    }
    if (take is Maybe.Present) {
      writer.p0("take")
      e7.b(e7.j).g(writer, customScalarAdapters, take)
    }
  }

  /**
   * Parses the response through OfflineOrderHistoryAdapter.
   */
  override fun a(): k17<Data> = k17(OfflineOrderHistoryAdapter, false)

  public data class Data(
    public val offlineOrderHistory: OfflineOrderHistory?,
  ) : n87.a

  public data class OfflineOrderHistory(
    public val items: List<Item>?,
  )

  public data class Item(
    public val invoiceId: Any,
    public val createdAt: Date,
    public val createdAtLocalTz: String?,
    public val totals: Totals?,
  )

  public data class Totals(
    public val totalAmount: BigDecimal,
    public val productsCount: Int?,
  )

  public companion object {
    public val OPERATION_NAME: String = "GetOfflineOrdersList"

    /**
     * Results are ordered by created_at DESC, so skip and take page through orders newest first.
     */
    public val OPERATION_DOCUMENT: String = "query GetOfflineOrdersList(\$skip: Int, \$take: Int) { offlineOrderHistory(skip: \$skip, take: \$take, order: { created_at: DESC } ) { items { invoiceId: invoice_id createdAt: created_at createdAtLocalTz: created_at_local_tz totals { totalAmount: total_amount productsCount: products_count } } } }"

    /**
     * Fixed id sent with this operation alongside OPERATION_DOCUMENT.
     */
    public val OPERATION_ID: String =
        "609c93e93ffffcc544d8922a1a71eb350fcb793acd0d5f0c083cbbac00d32c77"
  }
}
