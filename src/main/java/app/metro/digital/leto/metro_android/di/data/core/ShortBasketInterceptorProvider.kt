package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.interceptors.ShortBasketInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for the ShortBasket interceptor.
 */
internal val ShortBasketInterceptorProvider: (Scope, DefinitionParameters) -> ShortBasketInterceptor =
    { _, _ -> ShortBasketInterceptor() }
