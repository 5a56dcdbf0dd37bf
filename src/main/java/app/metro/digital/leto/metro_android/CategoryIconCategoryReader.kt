/*
 * Builds an IconCategory from a response reader by passing the reader straight to
 * IconCategory.invoke, so it can serve as a nested-object reader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryIconCategoryReader : Function1<ResponseReader, SearchBySlugQuery.IconCategory>
    {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.IconCategory =
      SearchBySlugQuery.IconCategory.invoke(reader)
}
