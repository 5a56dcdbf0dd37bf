/*
 * Maps CategoriesTreeSort between JSON strings and enum entries: reading compares the string with
 * each entry's rawValue, and writing passes the entry's rawValue to the writer.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.CategoriesTreeSort

import com.apollographql.apollo.api.json.JsonReader

object CategoriesTreeSortAdapter : x6<CategoriesTreeSort> {
  override fun i(reader: JsonReader, customScalarAdapters: ba2): CategoriesTreeSort {
    // A JSON null fails the !! check with a NullPointerException; it does not become UNKNOWN__.
    val rawValue = reader.nextString()!!
    // unknown raw values map to UNKNOWN__
    return CategoriesTreeSort.entries.find { it.rawValue == rawValue } ?: CategoriesTreeSort.UNKNOWN__
  }

  override fun g(
    writer: qd5,
    customScalarAdapters: ba2,
    value: CategoriesTreeSort,
  ) {
    writer.E0(value.rawValue)
  }
}
