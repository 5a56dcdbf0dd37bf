/*
 * Describes a GraphQL mutation that reports an auth event for a store and session and reads back a
 * success flag. The operation supplies its id, query text and name. writeVariables streams the
 * four variables into a JSON writer, and responseFields hands back the adapter that parses the
 * reply into Data, which wraps an AuthEventData. Both result classes compare and hash by their
 * single nullable field.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import java.io.IOException

data class AuthEventMutation(
    val storeId: Int,
    val session: String,
    val deviceType: OptionalInput<DeviceType>,
    val osVersion: OptionalInput.Present<String>
) : GraphQlOperation<AuthEventMutation.Data> {
    override fun id(): String = "975d8e0f2d14f6875eff9ec91601355259455282cd9f0428cfb3502fda52d2f1"

    override fun document(): String {
        // The ${"$"} pieces emit a literal dollar sign, so the GraphQL variable names are not read
        // as Kotlin string templates.
        return "mutation AuthEvent(${"$"}storeId: Int!, ${"$"}session: String!, ${"$"}deviceType: DeviceType, ${"$"}osVersion: String) { auth_event(storeId: ${"$"}storeId, session: ${"$"}session, deviceType: ${"$"}deviceType, osVersion: ${"$"}osVersion) { success } }"
    }

    override fun name(): String = "AuthEvent"

    @Throws(IOException::class)
    override fun writeVariables(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("storeId")
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, this.storeId)
        writer.name("session")
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, this.session)
        // An absent deviceType leaves the key out of the variables entirely. Present with a null
        // value writes an explicit JSON null, and a non-null value goes through DeviceTypeAdapter.
        if (this.deviceType is OptionalInput.Present<*>) {
            writer.name("deviceType")
            val value = (this.deviceType as OptionalInput.Present<DeviceType>).value
            if (value == null) {
                writer.nullValue()
            } else {
                DeviceTypeAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
        // osVersion is declared as OptionalInput.Present, so its key is written on every call.
        writer.name("osVersion")
        JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, this.osVersion)
    }

    override fun responseFields(): BufferingJsonAdapter<Data> = BufferingJsonAdapter(AuthEventDataAdapter, false)

    override fun toString(): String = "AuthEventMutation(storeId=$storeId, session=$session, deviceType=$deviceType, osVersion=$osVersion)"

    class Data(val authEvent: AuthEventData?) : OperationDefinition.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return authEvent == other.authEvent
        }

        /**
         * A null authEvent hashes to 0, so two Data objects that are equal under equals, including
         * both null, share a hash.
         */
        override fun hashCode(): Int = authEvent?.hashCode() ?: 0

        override fun toString(): String = "Data(auth_event=$authEvent)"
    }

    class AuthEventData(val success: Boolean?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthEventData) return false
            return success == other.success
        }

        /**
         * A null success hashes to 0, which matches equals treating two null flags as equal.
         */
        override fun hashCode(): Int = success?.hashCode() ?: 0

        override fun toString(): String = "Auth_event(success=$success)"
    }
}
