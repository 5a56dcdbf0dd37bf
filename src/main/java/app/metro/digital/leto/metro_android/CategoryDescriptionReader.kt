/*
 * Function object that builds a Description from a ResponseReader by handing the reader straight
 * to Description.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Description
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryDescriptionReader : (ResponseReader) -> Description {
  override fun invoke(reader: ResponseReader): Description {
    return Description.invoke(reader)
  }
}
