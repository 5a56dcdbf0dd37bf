/*
 * Reads one Attribute list element by requesting a nested object from the list-item reader and
 * building it with ProductAttributeReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductAttributesReader : Function1<ResponseReader.ListItemReader, Attribute> {
  override fun invoke(reader: ResponseReader.ListItemReader): Attribute =
      reader.readObject(ProductAttributeReader)
}
