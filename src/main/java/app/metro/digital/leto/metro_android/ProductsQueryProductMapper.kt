/*
 * Adapts the Product companion's invoke factory to Apollo's ResponseFieldMapper interface, so a
 * response reader can be mapped into a Product.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Product
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryProductMapper : ResponseFieldMapper<Product> {
    override fun map(responseReader: ResponseReader) = Product.invoke(responseReader)
}
