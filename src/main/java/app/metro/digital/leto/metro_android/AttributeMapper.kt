/*
 * Lets any caller that expects Apollo's ResponseFieldMapper turn a ResponseReader into an
 * Attribute, handing the reader straight to Attribute.invoke and returning its result unchanged.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.Attribute
 */
class AttributeMapper : ResponseFieldMapper<Attribute> {
    override fun map(responseReader: ResponseReader): Attribute {
        return Attribute.invoke(responseReader)
    }
}
