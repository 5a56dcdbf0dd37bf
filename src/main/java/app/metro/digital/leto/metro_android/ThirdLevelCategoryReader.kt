/*
 * Exposes the ThirdLevelCategory constructor as a plain function, the form
 * ThirdLevelCategoryListItemReader passes to readObject when reading list items.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

public object ThirdLevelCategoryReader : Function1<ResponseReader, ProductsCategoriesQuery.ThirdLevelCategory> {
  public override fun invoke(reader: ResponseReader): ProductsCategoriesQuery.ThirdLevelCategory =
      ProductsCategoriesQuery.ThirdLevelCategory(reader)
}
