/*
 * Builds a Landing from a response reader by calling Landing's invoke, as a function object for
 * object reads.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Landing
import com.apollographql.apollo.api.internal.ResponseReader

object LandingReader : Function1<ResponseReader, Landing> {

    override fun invoke (reader: ResponseReader): Landing
{
    return  Landing.invoke( reader  )
}
}
