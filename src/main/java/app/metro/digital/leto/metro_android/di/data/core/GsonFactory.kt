/*
 * Builds a new lenient Gson, which accepts some malformed JSON that strict parsing rejects.
 * Nothing is read from the scope.
 */
package app.metro.digital.leto.metro_android.di.data.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GsonFactory : (Scope, DefinitionParameters) -> Gson {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }
}
