/*
 * Describes one GraphQL mutation that reports an add-to-basket event for an article, store and
 * session. It supplies the query text, a fixed id string, the operation name and an adapter for
 * parsing the response. serializeVariables writes the constructor values into a JsonWriter as the
 * query's variables. Equality, hashing and toString cover the same five inputs. Data and
 * Add_to_basket_event model the response, where both the event object and its success flag may be
 * null.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import java.io.IOException

class AddToBasketEventMutation(
    val article: Int,
    val storeId: Int,
    val osVersion: OptionalInput.Present<String?>,
    val deviceType: OptionalInput<DeviceType?>,
    val session: String,
) : GraphqlOperation<AddToBasketEventMutation.Data> {
    override fun adapter() = ObjectResponseAdapter(AddToBasketEventDataAdapter, false)
    override fun id() = "086ef127b6a9acad7aa45f6ad654ac8f5330ce4b09603266429ad24bf870862b"
    /**
     * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would start a Kotlin
     * template; deviceType and osVersion are declared without "!", so the schema accepts null for
     * them.
     */
    override fun document() = """mutation AddToBasketEvent(${'$'}article: Int!, ${'$'}session: String!, ${'$'}storeId: Int!, ${'$'}deviceType: DeviceType, ${'$'}osVersion: String) { add_to_basket_event(article: ${'$'}article, session: ${'$'}session, storeId: ${'$'}storeId, deviceType: ${'$'}deviceType, osVersion: ${'$'}osVersion) { success } }"""
    override fun name() = "AddToBasketEvent"


    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The three non-null variables are always written, in the order article, session, storeId,
        // which differs from the constructor order.
        writer.name("article")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, article)
        writer.name("session")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, session)
        writer.name("storeId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, storeId)
        val optionalInput = deviceType
        // deviceType is only written when a value was supplied
        if (optionalInput is OptionalInput.Present) {
            writer.name("deviceType")
            val value = optionalInput.value
            // A Present value of null is sent as an explicit JSON null, while an absent value
            // leaves the key out entirely.
            if (value == null) {
                writer.nullValue()
            } else {
                DeviceTypeAdapters.adapter.toJson(writer, customScalarAdapters, value)
            }
        }
        // The osVersion key is always written because the property's type is OptionalInput.Present
        // rather than OptionalInput.
        writer.name("osVersion")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, osVersion)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToBasketEventMutation) return false
        return article == other.article &&
                session == other.session &&
                storeId == other.storeId &&
                deviceType == other.deviceType &&
                osVersion == other.osVersion
    }

    override fun hashCode(): Int {
        // hashCode combines the same five fields that equals compares, using the factor 31, so
        // equal mutations always produce equal hashes.
        var result = article.hashCode()
        result = 31 * result + session.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + osVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddToBasketEventMutation(article=$article, session=$session, storeId=$storeId, deviceType=$deviceType, osVersion=$osVersion)"
    }

    /**
     * toString prints the schema field name add_to_basket_event rather than the Kotlin property
     * name.
     */
    data class Data(
        val addToBasketEvent: Add_to_basket_event?,
    ) : Listener {
        override fun toString(): String {
            return "Data(add_to_basket_event=$addToBasketEvent)"
        }
    }

    class Add_to_basket_event(
        val success: Boolean?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Add_to_basket_event) return false
            return success == other.success
        }

        override fun hashCode(): Int {
            // A null success flag hashes to 0.
            return success?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Add_to_basket_event(success=$success)"
        }
    }
}
