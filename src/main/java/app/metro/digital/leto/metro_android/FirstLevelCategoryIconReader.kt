/*
 * Function object that builds a ProductsCategoriesQuery.Icon from a ResponseReader, for places
 * that expect a reader function.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstLevelCategoryIconReader : Function1<ResponseReader, ProductsCategoriesQuery.Icon> {
  override fun invoke(reader: ResponseReader) = ProductsCategoriesQuery.Icon.invoke(reader)
}
