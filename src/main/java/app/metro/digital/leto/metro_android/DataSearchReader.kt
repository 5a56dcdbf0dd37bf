/*
 * Function object that turns an Apollo ResponseReader into a ProductsCategoriesQuery.Search by
 * delegating to Search.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSearchReader : Function1<ResponseReader, ProductsCategoriesQuery.Search> {
  override fun invoke(reader: ResponseReader) = ProductsCategoriesQuery.Search.invoke(reader)
}
