/*
 * Sends a GraphQL mutation that records a product view event. The event carries the article,
 * store, session, an optional device type and an OS version. The response holds a nullable success
 * flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType

data class ProductDetailsViewEventMutation(
  val article: Int,
  val storeId: Int,
  val session: String,
  val deviceType: Optional<DeviceType>,
  val osVersion: Optional.Present<String>,
) : Mutation<ProductDetailsViewEventMutation.Data> {
  override fun operationString(): String =
      "mutation ProductDetailsViewEvent(${'$'}article: Int!, ${'$'}storeId: Int!, ${'$'}session: String!, ${'$'}deviceType: DeviceType, ${'$'}osVersion: String) { product_view_event(article: ${'$'}article, storeId: ${'$'}storeId, session: ${'$'}session, deviceType: ${'$'}deviceType, osVersion: ${'$'}osVersion) { success } }"

  override fun id(): String =
      "65980506ee6a2830acaaaaf53e84bbe1375d98c146ee885d1eff6cbd00da6d14"

  override fun name(): String = "ProductDetailsViewEvent"

  override fun serializeVariables(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("article")
    INT_ADAPTER.toJson(writer, customScalarAdapters, article)
    writer.name("storeId")
    INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
    writer.name("session")
    STRING_ADAPTER.toJson(writer, customScalarAdapters, session)
    // When deviceType is Absent, the key is left out entirely. When it is Present with a null
    // value, an explicit JSON null is written.
    if (deviceType is Optional.Present) {
      writer.name("deviceType")
      val deviceTypeValue = deviceType.value
      if (deviceTypeValue == null) {
        writer.nullValue()
      } else {
        DeviceTypeAdapter.instance.toJson(writer, customScalarAdapters, deviceTypeValue)
      }
    }

    // osVersion is typed Optional.Present, so this key is always written. NULLABLE_STRING lets its
    // value be null.
    writer.name("osVersion")
    NULLABLE_STRING.present().toJson(writer, customScalarAdapters, osVersion)
  }

  override fun adapter(): ObjectAdapter<Data> =
      ObjectAdapter(ProductDetailsViewEventMutationAdapter, false)

  /**
   * Both the event object and its success flag are nullable, so callers must handle a response
   * that carries no result.
   */
  data class Data(
    val product_view_event: Product_view_event?,
  ) : Operation.Data

  data class Product_view_event(
    val success: Boolean?,
  )
}
