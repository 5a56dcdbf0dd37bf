/*
 * Adapts Attribute.invoke to Apollo's ResponseFieldMapper interface, so map builds an Attribute
 * from the ResponseReader it receives.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributeFieldMapper : ResponseFieldMapper<Attribute>  {
override fun map(reader: ResponseReader): Attribute {
  	return Attribute.invoke(reader)
  }
}
