/*
 * Function object that builds one ProductsCategoriesQuery.Compilation from a ResponseReader. The
 * landing list-item reader uses it for each element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object LandingCompilationReader : Function1<ResponseReader, ProductsCategoriesQuery.Compilation> {
  override fun invoke(reader: ResponseReader) = ProductsCategoriesQuery.Compilation.invoke(reader)
}
