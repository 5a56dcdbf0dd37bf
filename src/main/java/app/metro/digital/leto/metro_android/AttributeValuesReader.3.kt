/*
 * Reads one item of a list of strings and returns it as a nullable String.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeValuesReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
