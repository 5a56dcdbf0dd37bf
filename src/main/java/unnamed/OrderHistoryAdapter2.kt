/*
 * Converts GetAllOrdersListQuery.Item to and from JSON, covering the seven fields in FIELD_NAMES.
 * toJson writes only name/value pairs in a fixed order, so the caller opens and closes the
 * enclosing object. fromJson walks the object's names, stores each value in a nullable local, and
 * then builds the Item, failing only when a required field is absent. The nested state and totals
 * are handled by OutOfProjectionException2 instances built around OrderHistoryAdapter and
 * OrderHistoryAdapter1.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.HistoryOrderType

import com.apollographql.apollo.api.json.JsonReader

import java.time.Instant
import java.util.Date

public object OrderHistoryAdapter2 : JsonAdapter2<GetAllOrdersListQuery.Item> {
    /**
     * The order matters, because selectName returns an index into this list and fromJson's
     * branches 0 to 6 rely on it, so inserting or reordering a name shifts every branch.
     */
    val FIELD_NAMES = listOf("historyOrderType", "metroOrderId", "invoiceId", "createdAt", "createdAtLocalTz", "state", "totals")

    override fun toJson(
        writer: JsonWriter3,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAllOrdersListQuery.Item,
    ) {
        writer.name("historyOrderType")
        // The enum is written by its rawValue; on reading, raw values that match no entry become
        // UNKNOWN__.
        writer.value(value.historyOrderType.rawValue)
        writer.name("metroOrderId")
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.metroOrderId)
        writer.name("invoiceId")
        JsonAdapters.NULLABLE_ANY.toJson(writer, customScalarAdapters, value.invoiceId)
        writer.name("createdAt")
        // The Date is written as an ISO-8601 instant built from its millis; for example, 0 ms
        // becomes "1970-01-01T00:00:00Z".
        writer.value(Instant.ofEpochMilli(value.createdAt.time).toString())
        writer.name("createdAtLocalTz")
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.createdAtLocalTz)
        writer.name("state")
        // A null state is written as an explicit JSON null here and never reaches the adapter.
        val stateAdapter = OutOfProjectionException2(OrderHistoryAdapter, false)
        val state = value.state
        if (state == null) {
            writer.nullValue()
        } else {
            stateAdapter.toJson(writer, customScalarAdapters, state)
        }
        writer.name("totals")
        // The braces around totals are opened and closed here, around whatever
        // OrderHistoryAdapter1 writes.
        writer.beginObject()
        OrderHistoryAdapter1.toJson(writer, customScalarAdapters, value.totals)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllOrdersListQuery.Item {
        var historyOrderType: HistoryOrderType? = null
        var metroOrderId: String? = null
        var invoiceId: Any? = null
        var createdAt: Date? = null
        var createdAtLocalTz: String? = null
        var state: GetAllOrdersListQuery.State? = null
        var totals: GetAllOrdersListQuery.Totals? = null

        while (true) {
            // Any result outside 0..6 ends the loop. When a name repeats, its last value wins.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // The !! throws if nextString returns null. An unknown raw value falls back to
                    // UNKNOWN__ instead of failing.
                    val t = reader.nextString()!!
                    historyOrderType = HistoryOrderType.entries.find { it.rawValue == t } ?: HistoryOrderType.UNKNOWN__
                }
                1 -> metroOrderId = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters)
                2 -> invoiceId = JsonAdapters.NULLABLE_ANY.fromJson(reader, customScalarAdapters)
                // Epoch milliseconds, or the ISO-8601 instant string that toJson writes.
                3 -> createdAt = if (reader.peek() == JsonReader.Token.STRING) {
                    // Instant.parse throws on a string that is not a valid ISO-8601 instant.
                    Date.from(Instant.parse(reader.nextString()))
                } else {
                    Date(DateJsonReaders.readEpochMillis(reader))
                }
                4 -> createdAtLocalTz = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters)
                5 -> {
                    val stateAdapter = OutOfProjectionException2(OrderHistoryAdapter, false)
                    // An explicit JSON null is consumed with skipValue so the reader moves past
                    // it, and state stays null.
                    state = if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        null
                    } else {
                        stateAdapter.fromJson(reader, customScalarAdapters)
                    }
                }
                6 -> totals = OutOfProjectionException2(OrderHistoryAdapter1, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only historyOrderType, createdAt and totals are required and go to
        // JsonErrors.missingField when absent. The other four may stay null.
        return GetAllOrdersListQuery.Item(
            historyOrderType = historyOrderType ?: JsonErrors.missingField(reader, "historyOrderType"),
            metroOrderId = metroOrderId,
            invoiceId = invoiceId,
            createdAt = createdAt ?: JsonErrors.missingField(reader, "createdAt"),
            createdAtLocalTz = createdAtLocalTz,
            state = state,
            totals = totals ?: JsonErrors.missingField(reader, "totals")
        )
    }


}
