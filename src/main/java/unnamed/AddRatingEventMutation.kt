/*
 * Builds the AddRatingEvent GraphQL mutation from its seven arguments and writes them out as the
 * operation's variables. name and operationText return fixed strings, and responseAdapter wraps
 * AddRatingEventMutationDataAdapter to give AddRatingEventMutationData, a nullable payload holding
 * a nullable success flag. marshal writes the variables in the order its helper calls require.
 * equals, hashCode and toString cover all seven constructor values, so two mutations built from
 * the same arguments compare and hash alike.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType

class AddRatingEventMutation(
    val article: Int,
    val rating: Int,
    val withText: Boolean,
    val withAttachments: Boolean,
    val session: String,
    val deviceType: Maybe2<DeviceType>,
    val osVersion: Maybe2.Present<String>
) : GraphqlOperation<AddRatingEventMutation.AddRatingEventMutationData> {

    override fun name(): String = "AddRatingEvent"


    override fun id(): String = "7649f434aecccc595e155a23ebc1d497cd2c4dcad7db85150b685759926e0b86"

    override fun operationText():
            String =
        "mutation AddRatingEvent(\$article: Int!, \$rating: Int!, \$withText: Boolean!, \$withAttachments: Boolean!, \$session: String!, \$deviceType: DeviceType, \$osVersion: String) { add_rating_event(article: \$article, rating: \$rating, withText: \$withText, withAttachments: \$withAttachments, session: \$session, deviceType: \$deviceType, osVersion: \$osVersion) { success } }"

    override fun responseAdapter(): BufferingJsonAdapter<AddRatingEventMutationData> =
        BufferingJsonAdapter(AddRatingEventMutationDataAdapter, false)

    override fun marshal(
        writer: JsonWriter3,
        scalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Each helper call writes the value and then the name of the next field
        writer.name("article")
        // After this call the writer has already been given the name "rating", so the next
        // helper's value lands under it; moving or removing any of these calls would pair values
        // with the wrong names.
        AdapterWriteHelper.writeIntAndName(article, JsonAdapters.INT_ADAPTER, writer, scalarAdapters, "rating")
        AdapterWriteHelper.writeIntAndName(rating, JsonAdapters.INT_ADAPTER, writer, scalarAdapters, "withText")
        BooleanAdapterWriteHelper.writeBooleanAndName(
            withText, JsonAdapters.BOOLEAN_ADAPTER, writer, scalarAdapters, "withAttachments"
        )
        BooleanAdapterWriteHelper.writeBooleanAndName(
            withAttachments, JsonAdapters.BOOLEAN_ADAPTER, writer, scalarAdapters, "session"
        )
        // No name call comes before this, because the last boolean helper already wrote "session".
        JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, session)

        // deviceType is written only when Present, and otherwise its key is left out; a Present
        // holding null is sent as an explicit JSON null.
        if (deviceType is Maybe2.Present) {
            writer.name("deviceType")
            val deviceTypeMaybeValue:
                    DeviceType? =
                deviceType.value
            if (deviceTypeMaybeValue ==
                null
            ) {
                writer.nullValue()
            } else {
                DeviceTypeAdapter.toJson(writer, scalarAdapters, deviceTypeMaybeValue)
            }
        }

        // osVersion is typed as Maybe2.Present, so unlike deviceType its key is written on every
        // call.
        writer.name("osVersion")
        JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING)
            .toJson(writer, scalarAdapters, osVersion)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddRatingEventMutation) return false

        return article == other.article &&
            rating == other.rating &&
            withText == other.withText &&
            withAttachments == other.withAttachments &&
            session == other.session &&
            deviceType == other.deviceType &&
            osVersion == other.osVersion
    }

    /**
     * Folds the seven field hashes together with the multiply-by-31 scheme, over the same fields
     * as equals; for example, article 1 and rating 5 give 31 * 1 + 5 = 36 before the booleans are
     * added.
     */
    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + withText.hashCode()
        result = 31 * result + withAttachments.hashCode()
        result = 31 * result + session.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + osVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddRatingEventMutation(article=$article, rating=$rating, withText=$withText, withAttachments=$withAttachments, session=$session, deviceType=$deviceType, osVersion=$osVersion)"
    }

    /**
     * addRatingEvent is nullable, so callers must handle a reply that has no payload.
     */
    data class AddRatingEventMutationData(
        val addRatingEvent: AddRatingEventPayload?
    ) : NamedEntity.NamedEntityListener {
        override fun toString(): String {
            return "Data(add_rating_event=$addRatingEvent)"
        }
    }

    data class AddRatingEventPayload(
        val success: Boolean?
    ) {
        override fun toString(): String {
            return "Add_rating_event(success=$success)"
        }
    }
}
