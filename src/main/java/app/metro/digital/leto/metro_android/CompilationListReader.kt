/*
 * Reads one list element as a nested object and hands that object's reader to CompilationReader,
 * which builds the Compilation.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Compilation
import com.apollographql.apollo.api.internal.ResponseReader

object CompilationListReader : Function1<ResponseReader.ListItemReader, Compilation> {

    override fun invoke (reader: ResponseReader.ListItemReader): Compilation
{
    return  reader.readObject<Compilation>( CompilationReader )
}
}
