package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import java.util.concurrent.TimeUnit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Second HTTP client timeout definition (60 seconds).
 */
internal val ClientTimeoutFallbackProvider: (Scope, DefinitionParameters) -> ClientTimeout = { _, _ ->
    ClientTimeout(60L, TimeUnit.SECONDS)
}
