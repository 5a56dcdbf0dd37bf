/*
 * Parses a landing through ProductsCategoriesQuery.Landing and returns it untyped as Any?, so each
 * caller must cast it.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LandingMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Landing.invoke(responseReader)
}
