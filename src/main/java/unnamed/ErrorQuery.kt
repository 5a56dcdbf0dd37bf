/*
 * Describes the SaveOrderChanges GraphQL mutation for a GraphQL client: it supplies the operation
 * id, name and text, writes the order id and interval id as variables, and reads the answer
 * through an adapter into Data. Data nests an optional SaveOrderChangesResult, which holds a
 * message and a list of ServerError, each with optional InnerError entries. Every class defines
 * value equality, hash and text form by hand over all its fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

class ErrorQuery(
    val metroOrderId: String,
    val intervalId: String
) : GraphQLQuery<ErrorQuery.Data> {
    /**
     * Top-level response holder; two Data are equal when their saveOrderChanges results are equal,
     * including when both are null.
     */
    class Data(
        val saveOrderChanges: SaveOrderChangesResult?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return saveOrderChanges == other.saveOrderChanges
        }

        override fun hashCode(): Int {
            return saveOrderChanges?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(saveOrderChanges=$saveOrderChanges)"
        }
    }

    class SaveOrderChangesResult(
        val message: String?,
        val errors: List<ServerError>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveOrderChangesResult) return false

            if (message != other.message) return false
            return errors == other.errors
        }

        override fun hashCode(): Int {
            // Combines field hashes as 31 * previous + next, with a null field counting as 0, so a
            // result whose message and errors are both null hashes to 0.
            var result = message?.hashCode() ?: 0
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SaveOrderChanges(message=$message, errors=$errors)"
        }
    }

    /**
     * code and message are non-null, while innerErrors may be null, and a null list equals only
     * another null list.
     */
    class ServerError(
        val code: String,
        val message: String,
        val innerErrors: List<InnerError>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServerError) return false

            if (code != other.code) return false
            if (message != other.message) return false
            return innerErrors == other.innerErrors
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + (innerErrors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(code=$code, message=$message, innerErrors=$innerErrors)"
        }
    }

    class InnerError(
        val code: String,
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InnerError) return false

            if (code != other.code) return false
            return message == other.message
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "InnerError(code=$code, message=$message)"
        }
    }

    override fun id(): String = "cf50ebb5ddc9c0c3f41766ad93afcb61b7ad92430d51d76a14f21d705792a744"

    override fun name(): String = "SaveOrderChanges"

    /**
     * The variable names $metroOrderId and $intervalId match the names written in
     * serializeVariables, and inner_errors is aliased to innerErrors to match the ServerError
     * field name.
     */
    override fun document(): String = "mutation SaveOrderChanges(\$metroOrderId: String!, \$intervalId: String!) { saveOrderChanges(metro_order_id: \$metroOrderId, interval_id: \$intervalId) { message errors { code message innerErrors: inner_errors { code message } } } }"

    /**
     * Responses are read into Data by the GraphQL client's data adapter.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Writes both variables on every call; customScalarAdapters and withDefaultValues are not
     * consulted, since both values are plain strings.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("metroOrderId")
        writer.value(metroOrderId)
        writer.name("intervalId")
        writer.value(intervalId)
    }

    /**
     * Two queries are equal only when both the order id and the interval id match, so equal
     * queries send the same variables.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorQuery) return false

        if (metroOrderId != other.metroOrderId) return false
        return intervalId == other.intervalId
    }

    override fun hashCode(): Int {
        var result = metroOrderId.hashCode()
        result = 31 * result + intervalId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaveOrderChangesMutation(metroOrderId=$metroOrderId, intervalId=$intervalId)"
    }
}
