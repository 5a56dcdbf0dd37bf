/*
 * Builds a MetaCategory from a response reader by passing the reader straight to
 * MetaCategory.invoke, so it can serve as a nested-object reader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryMetaCategoryReader : Function1<ResponseReader, SearchBySlugQuery.MetaCategory>
    {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.MetaCategory =
      SearchBySlugQuery.MetaCategory.invoke(reader)
}
