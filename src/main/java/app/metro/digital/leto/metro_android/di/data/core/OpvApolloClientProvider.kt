package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.graphql.GraphQlClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.ApiFactory

/** The products API's GraphQL address. */
private const val OPV_GRAPHQL_URL = "https://api.shop.example/products-api/mobilegraph"

/**
 * Factory for creating OPV Apollo client used for product GraphQL queries.
 */
internal val OpvApolloClientProvider: (Scope, DefinitionParameters) -> ApolloClient = { scope, _ ->
    scope.get<GraphQlClientFactory>().createOpvClient(OPV_GRAPHQL_URL, opvOkHttpClient(scope))
}

/**
 * The client of the program's second GraphQL generation (operations on apollo-api 4), on the same
 * address and OkHttp client as the OPV Apollo client.
 */
internal val OpvApiFactoryProvider: (Scope, DefinitionParameters) -> ApiFactory = { scope, _ ->
    ApiFactory(opvOkHttpClient(scope), OPV_GRAPHQL_URL)
}

private fun opvOkHttpClient(scope: Scope): OkHttpClient {
    val okHttpClientFactory = scope.get<OkHttpClientFactory>()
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
    return baseClient.newBuilder()
        .addInterceptor(refreshInterceptor)
        .addInterceptor(serviceLoggerInterceptor)
        .build()
}
