/*
 * Builds a Manufacturer from the current response object by delegating entirely to
 * SearchBySlugQuery.Manufacturer.invoke, adding no logic of its own.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object ManufacturerReader : Function1<ResponseReader, SearchBySlugQuery.Manufacturer> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Manufacturer =
      SearchBySlugQuery.Manufacturer.invoke(reader)
}
