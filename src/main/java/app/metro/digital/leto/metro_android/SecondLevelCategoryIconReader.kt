/*
 * Function object that builds a ProductsCategoriesQuery.Icon1 from a ResponseReader by delegating
 * to Icon1.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SecondLevelCategoryIconReader : Function1<ResponseReader, ProductsCategoriesQuery.Icon1> {
  override fun invoke(reader: ResponseReader) = ProductsCategoriesQuery.Icon1.invoke(reader)
}
