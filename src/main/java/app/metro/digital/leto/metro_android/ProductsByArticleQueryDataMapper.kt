/*
 * Lets any caller that expects Apollo's ResponseFieldMapper build the query's Data, passing the
 * ResponseReader straight to Data.invoke and returning its result.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.Data
 */
class ProductsByArticleQueryDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
