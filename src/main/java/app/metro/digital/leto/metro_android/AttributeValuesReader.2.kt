/*
 * Reads one AttributeValues list element as a nullable string through readString.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object AttributeValuesReader : (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader): String? {
    return reader.readString()
  }
}
