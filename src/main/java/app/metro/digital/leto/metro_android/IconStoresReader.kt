/*
 * Reads one item of a list of integers and returns it as a nullable Int.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object IconStoresReader : Function1<ResponseReader.ListItemReader, Int?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
