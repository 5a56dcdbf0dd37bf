/*
 * Builds a Search from a response reader by calling Search's invoke, as a function object for
 * object reads.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Search
import com.apollographql.apollo.api.internal.ResponseReader

object SearchReader : Function1<ResponseReader, Search> {

    override fun invoke (reader: ResponseReader): Search
{
    return  Search.invoke( reader  )
}
}
