/*
 * Builds a Compilation from a response reader by calling Compilation's invoke;
 * CompilationListReader passes it to readObject.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Compilation
import com.apollographql.apollo.api.internal.ResponseReader

object CompilationReader : Function1<ResponseReader, Compilation> {

    override fun invoke (reader: ResponseReader): Compilation
{
    return  Compilation.invoke( reader  )
}
}
