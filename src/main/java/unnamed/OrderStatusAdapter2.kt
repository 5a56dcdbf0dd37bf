/*
 * Apollo adapter for the status and deliveryStatus pair of OrderStatusQuery.State. fromJson
 * accepts the two names in any order through selectName and maps each raw string to its enum, with
 * UNKNOWN__ for a string that no entry matches. It then requires that both fields were seen.
 * toJson writes both fields by their rawValue.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.JsonWriter
import com.apollographql.apollo.api.missingField

object OrderStatusAdapter2: Adapter<OrderStatusQuery.State> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatusQuery.State {
    var status: MetroOrderStatus? = null
    var deliveryStatus: ProviderDeliveryStatus? = null

    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES; the loop stops on the first result
      // that is neither 0 nor 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          status = MetroOrderStatus.entries.find { it.rawValue == rawValue } ?: MetroOrderStatus.UNKNOWN__
        }
        
        1 -> {
          val rawValue = reader.nextString()!!
          deliveryStatus = ProviderDeliveryStatus.entries.find { it.rawValue == rawValue } ?: ProviderDeliveryStatus.UNKNOWN__
        }
        
        else -> break
      }
    }
    // State receives non-null values because missingField does not return normally when a field
    // never appeared.
    if (status == null) {
      missingField(reader, "status")
    }
    if (deliveryStatus == null) {
      missingField(reader, "deliveryStatus")
    }
    return OrderStatusQuery.State(status, deliveryStatus)
  }

  /**
   * No beginObject or endObject is written here; the object around these two pairs is left to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderStatusQuery.State) {
    writer.name("status")
    writer.value(value.status.rawValue)

    writer.name("deliveryStatus")
    writer.value(value.deliveryStatus.rawValue)

  }

  private val RESPONSE_NAMES: List<String> = listOf("status", "deliveryStatus")}
