package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.graphql.GraphQlClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory for creating OPV Apollo client used for product GraphQL queries.
 */
internal val OpvApolloClientProvider: (Scope, DefinitionParameters) -> ApolloClient = { scope, _ ->
    val okHttpClientFactory = scope.get<OkHttpClientFactory>()
    val graphQlClientFactory = scope.get<GraphQlClientFactory>()
    val serviceLoggerInterceptor = scope.get<Interceptor>(
        qualifier = TypeQualifier(ServiceLoggerInterceptor::class),
    )
    val refreshInterceptor = scope.get<Interceptor>(
        qualifier = TypeQualifier(RefreshInterceptor::class),
    )
    val defaultTimeout = scope.get<ClientTimeout>(
        qualifier = named(ClientTimeout.Type.DEFAULT),
    )
    val baseClient = okHttpClientFactory.createOkHttpClient(
        defaultTimeout,
        defaultTimeout,
    )
    val okHttpClient = baseClient.newBuilder()
        .addInterceptor(refreshInterceptor)
        .addInterceptor(serviceLoggerInterceptor)
        .build()
    graphQlClientFactory.createOpvClient(
        "https://api.shop.example/products-api/mobilegraph",
        okHttpClient,
    )
}
