/*
 * Adapts Icon.invoke to Apollo's ResponseFieldMapper, so map builds an Icon from whatever
 * ResponseReader it receives.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Icon
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconFieldMapper : ResponseFieldMapper<Icon>  {
override fun map(reader: ResponseReader): Icon {
  	return Icon.invoke(reader)
  }
}
