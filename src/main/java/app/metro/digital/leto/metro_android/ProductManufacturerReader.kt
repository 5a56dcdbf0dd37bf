/*
 * A Function1 over ResponseReader that passes the reader to Manufacturer.invoke and returns the
 * result, typed as a nullable Manufacturer.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductManufacturerReader : Function1<ResponseReader,
    ProductsByCategoryQuery.Manufacturer?> {
  override fun invoke(reader: ResponseReader) = ProductsByCategoryQuery.Manufacturer.invoke(reader)
}
