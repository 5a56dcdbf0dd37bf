/*
 * Reads and writes an order state made of two enum fields, deliveryStatus and status, each carried
 * in JSON as its raw string. fromJson loops over the known field names and maps each string to the
 * matching enum entry, or to UNKNOWN__. It then requires that both fields were seen. toJson writes
 * the same two names in the same order.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus

import com.apollographql.apollo.api.json.JsonReader

object OrderStatusAdapter : JsonAdapter2<GetOnlineOrderDetailsQuery.State> {
  val RESPONSE_NAMES: List<String> = listOf("deliveryStatus", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnlineOrderDetailsQuery.State {
    var deliveryStatus: ProviderDeliveryStatus? = null
    var status: MetroOrderStatus? = null

    while(true) {
      // selectName gives an index into RESPONSE_NAMES, so 0 and 1 follow that list's order. Any
      // other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          deliveryStatus = ProviderDeliveryStatus.entries.firstOrNull { it.rawValue == rawValue }
              ?: ProviderDeliveryStatus.UNKNOWN__
        }
        1 -> {
          val rawValue_ = reader.nextString()!!
          status = MetroOrderStatus.entries.firstOrNull { it.rawValue == rawValue_ }
              ?: MetroOrderStatus.UNKNOWN__
        }
        else -> break
      }
    }

    // Only a field that is absent from the JSON stays null here. An unknown string never does,
    // because it falls back to UNKNOWN__.
    if (deliveryStatus == null) {
      missingField(reader, "deliveryStatus")
      throw NullPointerException()
    }

    if (status == null) {
      missingField(reader, "status")
      throw NullPointerException()
    }

    return GetOnlineOrderDetailsQuery.State(
        deliveryStatus = deliveryStatus,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: GetOnlineOrderDetailsQuery.State) {
    writer.name("deliveryStatus")
    writer.value(value.deliveryStatus.rawValue)

    writer.name("status")
    writer.value(value.status.rawValue)
  }
}
