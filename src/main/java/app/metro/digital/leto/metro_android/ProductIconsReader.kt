/*
 * Reads one Icon list element by requesting a nested object from the list-item reader and building
 * it with ProductIconReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Icon
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductIconsReader : Function1<ResponseReader.ListItemReader, Icon> {
  override fun invoke(reader: ResponseReader.ListItemReader): Icon =
      reader.readObject(ProductIconReader)
}
