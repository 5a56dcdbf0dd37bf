package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.DefaultOkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for creating default OkHttp client factory.
 */
internal val OkHttpClientFactoryProvider: (Scope, DefinitionParameters) -> OkHttpClientFactory = { _, _ ->
    DefaultOkHttpClientFactory()
}
