/*
 * Adapts Landing's invoke to the ResponseFieldMapper interface, so a mapper instance can build a
 * Landing from a response reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Landing
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LandingFieldMapper : ResponseFieldMapper<Landing> {
    override fun map(responseReader: ResponseReader): Landing {
        return Landing.invoke(  responseReader)
    }
}
