/*
 * Converts the JSON object for SaveOrderMergeMutation.State to and from its single status field,
 * matching the enum by its raw string value.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.JsonWriter
import com.apollographql.apollo.api.missingField

public object MetroOrderStatusAdapter : Adapter<SaveOrderMergeMutation.State> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveOrderMergeMutation.State {
    var status: MetroOrderStatus? = null
    while (true) {
      // selectName gives the index of the next name in RESPONSE_FIELDS; any result other than 0
      // ends the loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          // The !! throws if status is JSON null instead of a string.
          val rawValue = reader.nextString()!!
          // Unknown raw values map to UNKNOWN__
          status = MetroOrderStatus.entries.find { it.rawValue == rawValue }
              ?: MetroOrderStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // If the status field never appeared, missingField fails the parse rather than returning a
    // State without a status.
    return SaveOrderMergeMutation.State(status = status ?: missingField(reader, "status"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveOrderMergeMutation.State,
  ) {
    writer.name("status")
    // Writes rawValue, so a status that was read as UNKNOWN__ is written back with UNKNOWN__'s own
    // raw value, not the string that was received.
    writer.value(value.status.rawValue)
  }

  /**
   * The position in this list is the index that selectName returns; status is index 0.
   */
  val RESPONSE_FIELDS: List<String> = listOf("status")
}
