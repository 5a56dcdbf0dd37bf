/*
 * Apollo adapter that reads and writes the online order state, which has two enum fields, status
 * and deliveryStatus. Each JSON string maps to the enum entry whose rawValue matches, and toJson
 * writes those rawValues back.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OrderStatusAdapter3 : Adapter<GetOnlineOrdersListQuery.State> {

    /**
     * The index order matters: selectName returns 0 for status and 1 for deliveryStatus, and the
     * when branches rely on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "deliveryStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnlineOrdersListQuery.State {
        var status: MetroOrderStatus? = null
        var deliveryStatus: ProviderDeliveryStatus? = null
        loop@ while (true) {
            // The fields may come in either order; any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val value = reader.nextString()!!
                    // An unrecognised string maps to UNKNOWN__ instead of failing, while a JSON
                    // null fails the !! check.
                    status = MetroOrderStatus.entries.find { it.rawValue == value } ?: MetroOrderStatus.UNKNOWN__
                }
                1 -> {
                    val value = reader.nextString()!!
                    deliveryStatus = ProviderDeliveryStatus.entries.find { it.rawValue == value } ?: ProviderDeliveryStatus.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // A field never read leaves its variable null, and that case goes to
        // JsonErrors.missingValue.
        return GetOnlineOrdersListQuery.State(status ?: JsonErrors.missingValue(reader, "status"), deliveryStatus ?: JsonErrors.missingValue(reader, "deliveryStatus"))
    }

    /**
     * An UNKNOWN__ value writes its own rawValue, not the string that was originally received.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnlineOrdersListQuery.State) {
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("deliveryStatus")
        writer.value(value.deliveryStatus.rawValue)
    }
}
