package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for the Corezoid Retrofit manager.
 */
internal val CorezoidRetrofitManagerProvider: (Scope, DefinitionParameters) -> CorezoidRetrofitManager = {
    _, _ ->
    CorezoidRetrofitManager
}
