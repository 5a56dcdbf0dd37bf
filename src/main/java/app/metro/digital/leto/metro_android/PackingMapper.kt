/*
 * Lets any caller that expects Apollo's ResponseFieldMapper build a Packing, passing the
 * ResponseReader straight to Packing.invoke and returning its result.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Packing
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.Packing
 */
class PackingMapper : ResponseFieldMapper<Packing> {
    override fun map(responseReader: ResponseReader): Packing {
        return Packing.invoke(responseReader)
    }
}
