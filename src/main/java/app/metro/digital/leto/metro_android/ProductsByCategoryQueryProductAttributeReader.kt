/*
 * A Function1 over ResponseReader that builds an Attribute through Attribute.invoke;
 * ProductAttributesListReader uses it to read each nested list element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductsByCategoryQueryProductAttributeReader : Function1<ResponseReader, ProductsByCategoryQuery.Attribute> {
  override fun invoke(reader: ResponseReader) = ProductsByCategoryQuery.Attribute.invoke(reader)
}
