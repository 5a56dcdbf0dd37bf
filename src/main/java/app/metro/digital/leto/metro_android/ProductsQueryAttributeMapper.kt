/*
 * Adapts the Attribute companion's invoke factory to Apollo's ResponseFieldMapper interface, so a
 * response reader can be mapped into an Attribute.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryAttributeMapper : ResponseFieldMapper<Attribute> {
    override fun map(responseReader: ResponseReader) = Attribute.invoke(responseReader)
}
