/*
 * Provides two functions that build a Packing object from a ResponseReader, one for
 * ProductsByArticleQuery and one for SearchBySlugQuery.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Packing
import com.apollographql.apollo.api.internal.ResponseReader

internal val packingReader = object : Function1<ResponseReader, Packing> {
  override fun invoke(reader: ResponseReader): Packing = Packing.invoke(reader)
}

/**
 * Targets the SearchBySlugQuery Packing type, while packingReader above targets
 * ProductsByArticleQuery.
 */
internal object PackingReader : Function1<ResponseReader, SearchBySlugQuery.Packing> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.Packing =
      SearchBySlugQuery.Packing.invoke(reader)
}
