/*
 * Adapts Compilation's invoke to the ResponseFieldMapper interface, so a mapper instance can build
 * a Compilation from a response reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Compilation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CompilationFieldMapper : ResponseFieldMapper<Compilation> {
    override fun map(responseReader: ResponseReader): Compilation {
        return Compilation.invoke(  responseReader)
    }
}
