package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.ok2curl.Configuration
import app.metro.digital.leto.metro_android.core.network.ok2curl.CurlCommandGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for [CurlCommandGenerator].
 *
 * Creates a generator that can convert OkHttp requests to curl commands
 * for debugging purposes.
 */
internal val CurlCommandGeneratorProvider: (Scope, DefinitionParameters) -> CurlCommandGenerator = { scope, _ ->
    CurlCommandGenerator(scope.get<Configuration>())
}
