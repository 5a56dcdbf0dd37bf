/*
 * Reads one list item as an object, handing its fields to ThirdLevelCategoryReader, so each
 * element of a category list becomes a ThirdLevelCategory.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

public object ThirdLevelCategoryListItemReader : Function1<ResponseReader.ListItemReader,
    ProductsCategoriesQuery.ThirdLevelCategory> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      ProductsCategoriesQuery.ThirdLevelCategory = reader.readObject(ThirdLevelCategoryReader)
}
