/*
 * Describes one GraphQL mutation that reports an order event. It supplies the query text, the
 * operation id and name, and writes its four variables into a JSON writer. Its response adapter
 * parses the reply into Data, which holds a nullable OrderEvent with a nullable success flag.
 * write must emit each variable under the name the query declares, because the server matches
 * variables by name. All three classes use value equality, so two mutations with equal variables
 * compare equal and hash the same.
 */
package unnamed

import java.io.IOException

class OrderEventMutation(
  val transaction: String,
  val orderItems: ArrayList<OrderItem>,
  val storeId: Int,
  val session: String
) : GraphQlMutation<OrderEventMutation.Data> {
  override fun query(): String {
    // Each ${'$'} produces a literal dollar sign, because a bare dollar sign would start a Kotlin
    // string template.
    return "mutation OrderEvent(${'$'}transaction: String!, ${'$'}orderItems: [OrderItem!]!, ${'$'}storeId: Int!, ${'$'}session: String!) { order_event(transaction: ${'$'}transaction, orderItems: ${'$'}orderItems, storeId: ${'$'}storeId, session: ${'$'}session) { success } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun write(writer: JsonWriter3, customScalarAdapters: CustomScalarRegistry,
      withDefaults: Boolean) {
    writer.name("transaction")
    CustomScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, transaction)
    writer.name("orderItems")
    // Each item gets its own object braces around the fields the adapter writes, and an empty list
    // writes [].
    writer.beginArray()
    for (item in orderItems) {
      writer.beginObject()
      InputTypeAdapters.orderItem.toJson(writer, customScalarAdapters, item)
      writer.endObject()
    }
    writer.endArray()
    writer.name("storeId")
    CustomScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, storeId)
    writer.name("session")
    CustomScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, session)
  }

  override fun adapter(): ObjectResponseAdapter<Data> = ObjectResponseAdapter(OrderEventAdapter, false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderEventMutation) return false
    val that = other as OrderEventMutation?
    return this.transaction == that!!.transaction
            && this.orderItems == that.orderItems
            && this.storeId == that.storeId
            && this.session == that.session
  }

  /**
   * Fields are combined in the same order equals checks them. ArrayList hashes element by element,
   * so reordering the items changes the hash.
   */
  override fun hashCode(): Int {
    var result = transaction.hashCode()
    result = 31 * result + orderItems.hashCode()
    result = 31 * result + storeId.hashCode()
    result = 31 * result + session.hashCode()
    return result
  }

  override fun toString(): String {
    return "OrderEventMutation(transaction=${transaction}, orderItems=${orderItems}, storeId=${storeId}, session=${session})"
  }

  class Data(
    val orderEvent: OrderEvent?
  ) : GraphQlOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.orderEvent == other.orderEvent
    }

    /**
     * A null orderEvent hashes to 0, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int = orderEvent?.hashCode() ?: 0

    override fun toString(): String = "Data(order_event=${orderEvent})"
  }

  class OrderEvent(
    val success: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OrderEvent) return false
      return this.success == other.success
    }

    override fun hashCode(): Int = success?.hashCode() ?: 0

    override fun toString(): String = "Order_event(success=${success})"
  }

  companion object {
    val OPERATION_ID: String =
        "7293c36517806484e91ee8955a606589fb09d4184e0eb395524916fb3a86a7f7"

    val OPERATION_NAME: String = "OrderEvent"
  }
}
