/*
 * Adapts the Icon companion's invoke factory to Apollo's ResponseFieldMapper interface, so a
 * response reader can be mapped into an Icon.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Icon
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryIconMapper : ResponseFieldMapper<Icon> {
    override fun map(responseReader: ResponseReader) = Icon.invoke(responseReader)
}
