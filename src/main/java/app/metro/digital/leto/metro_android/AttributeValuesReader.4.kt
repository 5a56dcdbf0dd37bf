/*
 * Reads one list entry as a string with readString and returns that nullable value.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeValuesReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? {
    return reader.readString()
  }
}
