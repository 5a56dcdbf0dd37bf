/*
 * Adapts the PricesPerUnit companion's invoke factory to Apollo's ResponseFieldMapper interface,
 * so a response reader can be mapped into a PricesPerUnit.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.PricesPerUnit
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryPricesPerUnitMapper : ResponseFieldMapper<PricesPerUnit> {
    override fun map(responseReader: ResponseReader) = PricesPerUnit.invoke(responseReader)
}
