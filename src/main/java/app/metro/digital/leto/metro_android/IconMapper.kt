package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Icon
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.Icon
 */
class IconMapper : ResponseFieldMapper<Icon> {
    /**
     * This adapts Icon.invoke to ResponseFieldMapper; Icon.invoke does the actual field parsing.
     */
    override fun map(responseReader: ResponseReader): Icon {
        return Icon.invoke(responseReader)
    }
}
