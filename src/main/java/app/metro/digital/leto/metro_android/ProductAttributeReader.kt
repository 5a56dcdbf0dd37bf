/*
 * Builds an Attribute from an object reader via Attribute.invoke; ProductAttributesReader uses it
 * for each nested list object.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductAttributeReader : Function1<ResponseReader, Attribute> {
  override fun invoke(reader: ResponseReader): Attribute = Attribute.invoke(reader)
}
