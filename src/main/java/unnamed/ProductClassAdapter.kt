/*
 * Apollo adapter mapping a ProductClass enum to and from its bare JSON string rawValue; a string
 * no entry matches reads as UNKNOWN__, and a null from nextString makes the !! throw.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.JsonWriter

object ProductClassAdapter2: Adapter<ProductClass> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductClass {
    val rawValue = reader.nextString()!!
    return ProductClass.entries.find { it.rawValue == rawValue } ?: ProductClass.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductClass) {
    writer.value(value.rawValue)
  }
}
