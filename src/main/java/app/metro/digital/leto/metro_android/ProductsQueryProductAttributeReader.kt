/*
 * Builds one Attribute from the reader of a nested object via Attribute.invoke;
 * ProductsQueryProductAttributesReader uses it for each list element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryProductAttributeReader : (ResponseReader) -> Attribute {
    override fun invoke(reader: ResponseReader): Attribute = Attribute.invoke(reader)
}
