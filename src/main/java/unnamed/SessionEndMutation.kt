/*
 * Describes a GraphQL mutation that reports the end of a session, holding its variables and
 * writing them as JSON for the request. serializeVariables always emits session, sessionEndReason
 * and osVersion, and emits deviceType and storeId only when given as Maybe.Present. The response
 * is read through ObjectAdapter into SessionEndData, whose result carries a nullable success flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import app.metro.digital.leto.metro_android.integration_api.type.SessionEndReason

data class SessionEndMutation(
    val sessionId: String,
    val sessionEndReason: SessionEndReason,
    val deviceType: Maybe<DeviceType?>,
    val osVersion: Maybe.Present<String?>,
    val storeId: Maybe<Int?>,
) : Mutation<SessionEndMutation.SessionEndData> {
    override fun adapter(): Adapter<SessionEndData> =
        ObjectAdapter(SessionEndData_ResponseAdapter.Data, false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The JSON key is "session", matching the $session variable in document(), although the
        // property is sessionId.
        writer.name("session")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sessionId)
        writer.name("sessionEndReason")
        // The enum is sent as its raw string value.
        writer.value(sessionEndReason.rawValue)
        // Optional variables are only written when present
        if (deviceType is Maybe.Present) {
            writer.name("deviceType")
            val value = deviceType.value
            // A present but null device type is sent as an explicit JSON null, whereas an absent
            // one is left out entirely.
            if (value == null) {
                writer.nullValue()
            } else {
                DeviceTypeAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
        // osVersion is typed as Maybe.Present, so this key is written on every call, possibly with
        // a null value.
        writer.name("osVersion")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, osVersion)
        if (storeId is Maybe.Present) {
            writer.name("storeId")
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, storeId)
        }
    }

    /**
     * Fixed identifier string returned for this operation alongside its name and document text.
     */
    override fun id(): String =
        "74bfeed451bfefa0542f1177733d302cd0f3c7317eaa338462f1dbd4f97bbd18"

    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String =
        "SessionEndEvent"

    override fun document(): String =
        "mutation SessionEndEvent(\$session: String!, \$sessionEndReason: SessionEndReason!, \$deviceType: DeviceType, \$osVersion: String, \$storeId: Int) { session_end_event(session: \$session, sessionEndReason: \$sessionEndReason, deviceType: \$deviceType, osVersion: \$osVersion, storeId: \$storeId) { success } }"

    override fun toString(): String =
        "SessionEndEventMutation(session=$sessionId, sessionEndReason=$sessionEndReason, deviceType=$deviceType, osVersion=$osVersion, storeId=$storeId)"

    data class SessionEndData(
        val sessionEndEvent: SessionEndEventResult?
    ) : Operation.Data {
        override fun toString(): String = "Data(session_end_event=$sessionEndEvent)"
    }

    data class SessionEndEventResult(
        val success: Boolean?
    ) {
        override fun toString(): String = "Session_end_event(success=$success)"
    }
}
