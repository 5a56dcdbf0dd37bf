/*
 * Wraps Description.invoke in Apollo's ResponseFieldMapper interface; it does the same work as
 * CategoryDescriptionReader, offered as a mapper class instead.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Description
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DescriptionFieldMapper : ResponseFieldMapper<Description>  {
override fun map(reader: ResponseReader): Description {
  	return Description.invoke(reader)
  }
}
