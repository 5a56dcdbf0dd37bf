package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType

/**
 * Only orderType is required by the document (MetroOrderType!); the other three are written only
 * when Present.
 */
data class CreateOrderDraftMutation(
    val address: Optional<String?>,
    val orderType: MetroOrderType,
    val storeId: Optional<String?>,
    val contact: Optional<MetroContactInput?>
) : Mutation<CreateOrderDraftMutation.Data> {
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
      // Absent leaves address out of the variables; Present(null) goes through the nullable
      // adapter.
      if (this.address is Optional.Present) {
         writer.name("address")
         nullable(NULLABLE_STRING).toJson(writer, customScalarAdapters, this.address)
      }
      writer.name("orderType")
      // The enum goes over the wire as its rawValue string.
      writer.writeString(this.orderType.rawValue)
      if (this.storeId is Optional.Present) {
         writer.name("storeId")
         nullable(NULLABLE_STRING).toJson(writer, customScalarAdapters, this.storeId)
      }
      if (this.contact is Optional.Present) {
         writer.name("contact")
         val contactAdapter = BufferingJsonAdapter(MetroContactInputAdapter, false)
         val contactValue = this.contact.value
         // Present(null) sends an explicit null for contact; returning here skips nothing because
         // contact is the last variable.
         if (contactValue == null) {
            writer.nullValue()
            return
         }
         contactAdapter.toJson(writer, customScalarAdapters, contactValue)
      }
   }

   override fun adapter(): BufferingJsonAdapter<Data> = BufferingJsonAdapter(SaveOrderDraftMutationAdapter,
      false)

   /**
    * address is nested as { string: $address } in the input, and the response aliases store_id to
    * storeId.
    */
   override fun document(): String =
      "mutation CreateOrderDraft(${'$'}address: String, ${'$'}orderType: MetroOrderType!, ${'$'}storeId: String, ${'$'}contact: MetroContactInput) { saveOrderDraft(input: { store_id: ${'$'}storeId address: { string: ${'$'}address }  order_type: ${'$'}orderType contact: ${'$'}contact } ) { storeId: store_id } }"

   override fun name(): String = "CreateOrderDraft"

   override fun id(): String = "d00fab8f4218e01931e39e858088b2df6b3ec87b3e30e8f85ab7d73df84f281f"

   data class Data(
      val saveOrderDraft: SaveOrderDraft?
   ) : Operation.Data

   data class SaveOrderDraft(
      val storeId: String?
   )
}
