/*
 * Describes a GraphQL mutation that reports an enter event for a store and session, with its
 * operation id, text, name, variable writer and response adapter. serializeVariables always writes
 * storeId, session and osVersion, and writes deviceType only when it is Present. The response
 * parses into Data, which holds an optional EnterEvent whose success flag may also be null.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType

public data class EnterEventMutation(
  public val storeId: Int,
  public val session: String,
  public val deviceType: Optional<DeviceType?>,
  public val osVersion: Optional.Present<String?>,
) : Mutation<EnterEventMutation.Data> {
  public override fun id(): String = "bdec4898beef9d469d7294d3326afca14a72ce504562f4c4677c3702b6b5aa46"

  public override fun document(): String = "mutation EnterEvent(${'$'}storeId: Int!, ${'$'}session: String!, ${'$'}deviceType: DeviceType, ${'$'}osVersion: String) { enter_event(storeId: ${'$'}storeId, session: ${'$'}session, deviceType: ${'$'}deviceType, osVersion: ${'$'}osVersion) { success } }"

  public override fun name(): String = "EnterEvent"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Required Int! and String! variables are written unconditionally.
    writer.name("storeId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, storeId)
    writer.name("session")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, session)
    // An Absent deviceType leaves its key out entirely, while Present(null) writes an explicit
    // JSON null.
    if (deviceType is Optional.Present) {
      writer.name("deviceType")
      val deviceTypeValue = deviceType.value
      if (deviceTypeValue == null) {
        writer.nullValue()
      } else {
        DeviceTypeAdapter.toJson(writer, customScalarAdapters, deviceTypeValue)
      }
    }
    // The property is typed Optional.Present, so the osVersion key is always sent, and a null
    // inside it is written as JSON null.
    writer.name("osVersion")
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, osVersion)
  }

  public override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(EnterEventDataAdapter, false)

  public class Data(
    public val enterEvent: EnterEvent?,
  ) : Operation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      if (enterEvent != other.enterEvent) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      // hashCode() on a null enterEvent yields 0, so result stays 0 in that case.
      result = 31 * result + enterEvent.hashCode()
      return result
    }

    public override fun toString(): String = "Data(enter_event=$enterEvent)"
  }

  public class EnterEvent(
    public val success: Boolean?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is EnterEvent) return false
      if (success != other.success) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + success.hashCode()
      return result
    }

    public override fun toString(): String = "Enter_event(success=$success)"
  }
}
