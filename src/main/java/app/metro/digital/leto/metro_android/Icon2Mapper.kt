/*
 * Parses the Icon2 variant through ProductsCategoriesQuery.Icon2 and returns it as Any?, so
 * callers must cast it.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Icon2Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Icon2.invoke(responseReader)
}
