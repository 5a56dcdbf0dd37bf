/*
 * Converts StartOrderMutation.OrderState to and from JSON through Apollo's JsonReader. i maps the
 * two string fields onto enum entries by their rawValue, and g passes each field name and raw
 * value to the writer in a fixed order.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus

import com.apollographql.apollo.api.json.JsonReader

object OrderDeliveryStatusAdapter: x6<StartOrderMutation.OrderState> {

    /**
     * The list order matters: selectName returning 0 means deliveryStatus and 1 means status.
     */
    val RESPONSE_NAMES = listOf("deliveryStatus","status")

    override fun i(
        reader: JsonReader,
        customScalarAdapters: ba2,
    ): StartOrderMutation.OrderState {
        var deliveryStatus: ProviderDeliveryStatus? = null
        var status: MetroOrderStatus? = null
        // The loop runs until selectName gives any index other than 0 or 1. A repeated key simply
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A string that matches no rawValue becomes UNKNOWN__ instead of failing. A JSON
                // null, however, makes !! throw NullPointerException.
                0 -> deliveryStatus = reader.nextString()!!.let { stringValue ->
                    ProviderDeliveryStatus.entries.firstOrNull { it.rawValue == stringValue} ?: ProviderDeliveryStatus.UNKNOWN__
                }
                1 -> status  = reader.nextString()!!.let { stringValue ->
                    MetroOrderStatus.entries.firstOrNull {  it.rawValue == stringValue} ?: MetroOrderStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // A field that never appeared is still null here, so its value is taken from z87.D, called
        // with the reader and the field name.
        return StartOrderMutation.OrderState(
            deliveryStatus = deliveryStatus ?: z87.D(reader, "deliveryStatus"),
            status = status ?: z87.D(reader, "status")
        )
    }

    override fun g(
        writer: qd5,
        customScalarAdapters: ba2,
        value: StartOrderMutation.OrderState
    ) {
        // Fields go out in the same order they are listed for reading, each as its enum's
        // rawValue.
        writer.p0("deliveryStatus")
        writer.E0(value.deliveryStatus.rawValue)
        writer.p0("status")
        writer.E0(value.status.rawValue)
    }
}
