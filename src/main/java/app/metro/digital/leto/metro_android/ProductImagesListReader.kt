/*
 * Reads one list element as a nullable string, for callers that expect a Function1 over a list
 * item reader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductImagesListReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
