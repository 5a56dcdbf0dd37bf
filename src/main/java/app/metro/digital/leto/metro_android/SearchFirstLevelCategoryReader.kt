/*
 * Reads each element of a search's first-level category list as a nested object, delegating its
 * fields to SearchFirstLevelCategoryObjectReader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchFirstLevelCategoryReader : Function1<ResponseReader.ListItemReader,
    ProductsCategoriesQuery.FirstLevelCategory> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(SearchFirstLevelCategoryObjectReader)
}
