package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.ok2curl.Configuration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for [Configuration].
 *
 * Provides default configuration options for ok2curl logging.
 */
internal val ConfigurationProvider: (Scope, DefinitionParameters) -> Configuration = { _, _ ->
    Configuration()
}
