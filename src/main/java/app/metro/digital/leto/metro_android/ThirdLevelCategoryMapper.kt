/*
 * Wraps the ThirdLevelCategory constructor as a ResponseFieldMapper, turning a response reader
 * into a ThirdLevelCategory in the form Apollo's field-mapper interface expects.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object ThirdLevelCategoryMapper : ResponseFieldMapper<ProductsCategoriesQuery.ThirdLevelCategory>
    {
  public override fun map(responseReader: ResponseReader):
      ProductsCategoriesQuery.ThirdLevelCategory = ProductsCategoriesQuery.ThirdLevelCategory(responseReader)
}
