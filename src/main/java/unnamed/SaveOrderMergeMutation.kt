/*
 * Defines the SaveOrderMerge GraphQL mutation. It writes the OrderMergeItemsInput as the input
 * variable, names and identifies the operation, and reads the answer through DataAdapter into
 * nested response classes. The tree runs from Data to SaveOrderMerge, which holds the order id,
 * totals, state, an optional fulfillment order and an optional error list, and each Error may
 * carry InnerError entries. Each nested class compares, hashes and prints by its own fields, so
 * two answers with the same values are equal.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * GraphQL mutation that sends one OrderMergeItems input. The nested classes below mirror the
 * response selection in document(), field for field.
 */
data class SaveOrderMergeMutation(
    public val input: OrderMergeItemsInput,
) : GraphQLQuery<SaveOrderMergeMutation.Data> {
    /**
     * Answers are read into the nested classes below, which must match the selection in
     * document().
     */
    public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Each alias (metroOrderId: metro_order_id and the others) renames a server field to the name
     * the classes use. Editing a field or alias here means changing the classes too.
     * id() is a fixed literal, so it does not follow edits to this text.
     */
    public override fun document(): String =
        "mutation SaveOrderMerge(\$input: OrderMergeItemsInput!) { saveOrderMerge(input: \$input) { metroOrderId: metro_order_id totals { totalAmount: total_amount } state { status } fulfillmentOrder: fulfillment_order { totals { totalAmount: total_amount } } errors { code message innerErrors: inner_errors { code message } } } }"

    /**
     * For example, with metro_order_id absent, store_id present and products absent, the writer
     * emits an input object holding only the store_id key. The server then sees the other keys as
     * missing, not null.
     */
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        // This key must match the \$input variable declared in document(), or the server receives
        // no value for it. Only the fields that are present are written.
        writer.name("input").beginObject()
        (input.metro_order_id as? Optional.Present<String>)?.let { writer.name("metro_order_id").value(it.value) }
        (input.store_id as? Optional.Present<String>)?.let { writer.name("store_id").value(it.value) }
        (input.products as? Optional.Present<List<BasketProductInput>>)?.let { products ->
            writer.name("products").beginArray()
            // Each product becomes an object with article then quantity. A present but empty list
            // still writes an empty products array.
            products.value.forEach { writer.beginObject().name("article").value(it.article).name("quantity").value(it.quantity).endObject() }
            writer.endArray()
        }
        // Closes the input object opened above; beginObject and endObject calls must stay balanced
        // or the JSON is malformed.
        writer.endObject()
    }

    /**
     * Matches the operation name written after "mutation" in document().
     */
    public override fun name(): String = "SaveOrderMerge"

    public override fun id(): String =
        "d912fb5bcf86cb210efc06b9424cbacc2b56b6abaf72d3845a026a23bd29b375"

    /**
     * Root of the answer; its only field, saveOrderMerge, may be null.
     */
    public class Data(
        public val saveOrderMerge: SaveOrderMerge?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (saveOrderMerge != other.saveOrderMerge) {
                return false
            }
            return true
        }

        /**
         * A null saveOrderMerge hashes to 0.
         */
        public override fun hashCode(): Int = saveOrderMerge.hashCode()

        public override fun toString(): String = "Data(saveOrderMerge=$saveOrderMerge)"
    }

    /**
     * metroOrderId, totals and state are typed non-null, while fulfillmentOrder and errors are
     * nullable, matching the selection's nesting.
     */
    public class SaveOrderMerge(
        public val metroOrderId: String,
        public val totals: Totals,
        public val state: State,
        public val fulfillmentOrder: FulfillmentOrder?,
        public val errors: List<Error>?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SaveOrderMerge) {
                return false
            }
            if (metroOrderId != other.metroOrderId) {
                return false
            }
            if (totals != other.totals) {
                return false
            }
            if (state != other.state) {
                return false
            }
            if (fulfillmentOrder != other.fulfillmentOrder) {
                return false
            }
            if (errors != other.errors) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result = metroOrderId.hashCode()
            result = 31 * result + totals.hashCode()
            result = 31 * result + state.hashCode()
            // Null fulfillmentOrder or errors add 0. A present errors list hashes element by
            // element through Error.hashCode.
            result = 31 * result + fulfillmentOrder.hashCode()
            result = 31 * result + errors.hashCode()
            return result
        }

        public override fun toString(): String =
            "SaveOrderMerge(metroOrderId=$metroOrderId, totals=$totals, state=$state, fulfillmentOrder=$fulfillmentOrder, errors=$errors)"
    }

    /**
     * status is the MetroOrderStatus schema type, so equality and hashing follow that type's
     * values.
     */
    public class State(
        public val status: MetroOrderStatus,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is State) {
                return false
            }
            if (status != other.status) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = status.hashCode()

        public override fun toString(): String = "State(status=$status)"
    }

    /**
     * Holds the fulfillment order's own totals as Totals1, a separate class with the same shape as
     * Totals. There is one class for each place totals appears in document().
     */
    public class FulfillmentOrder(
        public val totals: Totals1,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FulfillmentOrder) {
                return false
            }
            if (totals != other.totals) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = totals.hashCode()

        public override fun toString(): String = "FulfillmentOrder(totals=$totals)"
    }

    /**
     * One entry of the errors selection. innerErrors maps the aliased inner_errors list and may be
     * null.
     */
    public class Error(
        public val code: String,
        public val message: String,
        public val innerErrors: List<InnerError>?,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (message != other.message) {
                return false
            }
            if (innerErrors != other.innerErrors) {
                return false
            }
            return true
        }

        /**
         * Worked example: code "A", message "B" and null innerErrors give 31*65+66 = 2081, then
         * 31*2081+0 = 64511.
         */
        public override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + innerErrors.hashCode()
            return result
        }

        public override fun toString(): String =
            "Error(code=$code, message=$message, innerErrors=$innerErrors)"
    }

    /**
     * Leaf error with only code and message. The selection nests no further below inner_errors.
     */
    public class InnerError(
        public val code: String,
        public val message: String,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InnerError) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (message != other.message) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        public override fun toString(): String = "InnerError(code=$code, message=$message)"
    }

    /**
     * Read from fulfillment_order.totals.total_amount; totalAmount is a whole-number Int.
     */
    public class Totals1(
        public val totalAmount: Int,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Totals1) {
                return false
            }
            if (totalAmount != other.totalAmount) {
                return false
            }
            return true
        }

        /**
         * An Int hashes to its own value, so a totalAmount of 1500 hashes to 1500.
         */
        public override fun hashCode(): Int = totalAmount.hashCode()

        public override fun toString(): String = "Totals1(totalAmount=$totalAmount)"
    }

    /**
     * Read from the top-level totals.total_amount of saveOrderMerge.
     */
    public class Totals(
        public val totalAmount: Int,
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Totals) {
                return false
            }
            if (totalAmount != other.totalAmount) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = totalAmount.hashCode()

        public override fun toString(): String = "Totals(totalAmount=$totalAmount)"
    }
}
