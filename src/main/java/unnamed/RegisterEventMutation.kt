/*
 * Sends the register_event mutation with a store id, a session, an optional device type and an OS
 * version, and reads back a success flag. serializeVariables writes storeId, session and osVersion
 * on every call, but deviceType only when Present. The reply is parsed through
 * RegisterEventMutationAdapter.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType

data class RegisterEventMutation(
    val storeId: Int,
    val session: String,
    val deviceType: Optional<DeviceType?>,
    val osVersion: Optional.Present<String?>
) : Mutation<RegisterEventMutation.Data> {
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
      writer.name("storeId")
      // Gets storeId's value and the key "session". The next statement writes the session value
      // with no name of its own, so these two steps must stay together and in this order.
      GeneratedDispatcher.writeIntThenName(this.storeId, INT_ADAPTER, writer, customScalarAdapters, "session")
      STRING_ADAPTER.toJson(writer, customScalarAdapters, this.session)
      // An Absent deviceType is left out entirely; Present(null) sends an explicit JSON null.
      if (this.deviceType is Optional.Present) {
         writer.name("deviceType")
         val deviceTypeValue = this.deviceType.value
         if (deviceTypeValue == null) {
            writer.nullValue()
         } else {
            DeviceTypeAdapter.toJson(writer, customScalarAdapters, deviceTypeValue)
         }
      }
      // osVersion is typed Optional.Present, so it is always written, even when its value is null.
      writer.name("osVersion")
      nullable(NULLABLE_STRING).toJson(writer, customScalarAdapters, this.osVersion)
   }

   override fun adapter(): BufferingJsonAdapter<Data> = BufferingJsonAdapter(RegisterEventMutationAdapter,
      false)

   override fun document(): String =
      "mutation RegisterEvent(${'$'}storeId: Int!, ${'$'}session: String!, ${'$'}deviceType: DeviceType, ${'$'}osVersion: String) { register_event(storeId: ${'$'}storeId, session: ${'$'}session, deviceType: ${'$'}deviceType, osVersion: ${'$'}osVersion) { success } }"

   override fun name(): String = "RegisterEvent"

   override fun id(): String = "45dca456dea95a7c1e94002a387171a57918f1687d06c3423425ef9ad66782c6"

   data class Data(
      val register_event: Register_event?
   ) : Operation.Data

   /**
    * success is nullable, so null is a third outcome beside true and false.
    */
   data class Register_event(
      val success: Boolean?
   )
}
