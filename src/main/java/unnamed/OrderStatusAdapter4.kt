/*
 * Converts the order state of the last-created-order query between JSON and its model. fromJson
 * reads the two string fields in any order and maps each to its enum, while toJson writes each
 * enum's raw value back under the same field names.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import com.apollographql.apollo.api.json.JsonReader

@Suppress("NAME_SHADOWING")
public object OrderStatusAdapter4 : Adapter<LastCreatedOrderQuery.OrderState> {
  @JvmField
  public val FIELD_NAMES: List<String> = listOf("status", "deliveryStatus")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastCreatedOrderQuery.OrderState {
    var status: MetroOrderStatus? = null
    var deliveryStatus: ProviderDeliveryStatus? = null

    while (true) {
      // Any index other than 0 or 1 ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        // A raw string matching no enum entry maps to UNKNOWN__ instead of failing, so a new
        // server value still parses.
        0 -> status = reader.nextString()!!.let { rawValue ->
          MetroOrderStatus.entries.find { it.rawValue == rawValue } ?: MetroOrderStatus.UNKNOWN__
        }
        1 -> deliveryStatus = reader.nextString()!!.let { rawValue ->
          ProviderDeliveryStatus.entries.find { it.rawValue == rawValue } ?: ProviderDeliveryStatus.UNKNOWN__
        }
        else -> break
      }
    }

    // A field absent from the JSON leaves its variable null, and missingField is called with that
    // field's name.
    return LastCreatedOrderQuery.OrderState(
        status = status ?: missingField(reader, "status"),
        deliveryStatus = deliveryStatus ?: missingField(reader, "deliveryStatus")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastCreatedOrderQuery.OrderState,
  ) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("deliveryStatus")
    writer.value(value.deliveryStatus.rawValue)
  }
}
