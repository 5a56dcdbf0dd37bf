/*
 * Parses a compilation from the Apollo response reader through ProductsCategoriesQuery.Compilation
 * and returns it as Any?, so callers must cast it.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CompilationMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Compilation.invoke(responseReader)
}
