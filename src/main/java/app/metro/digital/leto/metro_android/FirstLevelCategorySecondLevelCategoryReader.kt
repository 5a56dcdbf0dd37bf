/*
 * Reads one list element as a nested object by handing the ListItemReader the object reader above,
 * which builds the SecondLevelCategory.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstLevelCategorySecondLevelCategoryReader : Function1<ResponseReader.ListItemReader,
    ProductsCategoriesQuery.SecondLevelCategory> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(FirstLevelCategorySecondLevelCategoryObjectReader)
}
