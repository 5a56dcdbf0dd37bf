package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is opened as a nested object, then parsed by SearchBySlugQueryCategoryItemReader.
 */
internal object CategoryItemListItemReader :
    Function1<ResponseReader.ListItemReader, SearchBySlugQuery.CategoryItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBySlugQuery.CategoryItem =
      reader.readObject<SearchBySlugQuery.CategoryItem> {
    SearchBySlugQueryCategoryItemReader(it)
  }
}
