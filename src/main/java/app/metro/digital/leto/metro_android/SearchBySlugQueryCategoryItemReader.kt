/*
 * Builds a CategoryItem by delegating to SearchBySlugQuery.CategoryItem.invoke;
 * CategoryItemListItemReader calls it with each nested list element's reader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchBySlugQueryCategoryItemReader : Function1<ResponseReader, SearchBySlugQuery.CategoryItem> {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.CategoryItem =
      SearchBySlugQuery.CategoryItem.invoke(reader)
}
