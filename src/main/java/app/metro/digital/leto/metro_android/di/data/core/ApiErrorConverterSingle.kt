/*
 * Wraps the Gson that the Koin scope resolves in a GsonApiErrorConverter and hands it out as the
 * ApiErrorConverter. The definition parameters are ignored, and the lookup fails if the scope has
 * no unqualified Gson.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.retrofit.ApiErrorConverter
import app.metro.digital.leto.metro_android.core.retrofit.GsonApiErrorConverter
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiErrorConverterSingle : (Scope, DefinitionParameters) -> ApiErrorConverter {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ApiErrorConverter =
        GsonApiErrorConverter(scope.get<Gson>())
}
