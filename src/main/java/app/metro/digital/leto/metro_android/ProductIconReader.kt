/*
 * Builds an Icon from an object reader via Icon.invoke; ProductIconsReader uses it for each list
 * element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Icon
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductIconReader : Function1<ResponseReader, Icon> {
  override fun invoke(reader: ResponseReader): Icon = Icon.invoke(reader)
}
