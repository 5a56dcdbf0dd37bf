package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of SearchBySlugQuery.Packing.invoke, so it can be passed as a reader callback.
 */
internal object PackingReader : Function1<ResponseReader, SearchBySlugQuery.Packing> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Packing =
      SearchBySlugQuery.Packing.invoke(reader)
}
