/*
 * Reads one list element as an object with SearchCategoryObjectReader and casts it to a non-null
 * Category, so a null result fails the cast.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCategoryListItemReader : Function1<ResponseReader.ListItemReader, ActionCategoriesQuery.Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): ActionCategoriesQuery.Category = reader.readObject(SearchCategoryObjectReader)
      as ActionCategoriesQuery.Category
}
