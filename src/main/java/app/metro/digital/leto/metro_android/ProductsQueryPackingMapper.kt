/*
 * Adapts the Packing companion's invoke factory to Apollo's ResponseFieldMapper interface, so a
 * response reader can be mapped into a Packing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Packing
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryPackingMapper : ResponseFieldMapper<Packing> {
    override fun map(responseReader: ResponseReader) = Packing.invoke(responseReader)
}
