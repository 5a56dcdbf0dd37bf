/*
 * Reads each element of a product's attributes list as a nested object, handing it to
 * ProductsQueryProductAttributeReader, which builds the Attribute.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryProductAttributesReader :
    (ResponseReader.ListItemReader) -> Attribute {
    override fun invoke(reader: ResponseReader.ListItemReader): Attribute =
        reader.readObject(ProductsQueryProductAttributeReader)
}
