/*
 * Adapts the Data companion's invoke factory to Apollo's ResponseFieldMapper, mapping a response
 * reader to the query's top-level Data.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
}
