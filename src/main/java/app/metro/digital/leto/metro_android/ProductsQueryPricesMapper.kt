/*
 * Adapts the Prices companion's invoke factory to Apollo's ResponseFieldMapper interface, so a
 * response reader can be mapped into a Prices.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Prices
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryPricesMapper : ResponseFieldMapper<Prices> {
    override fun map(responseReader: ResponseReader) = Prices.invoke(responseReader)
}
