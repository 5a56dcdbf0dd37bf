package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCookieJar
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketInterceptor
import app.metro.digital.leto.metro_android.core.graphql.GraphQlClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import com.apollographql.apollo.ApolloClient
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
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

/**
 * The basket API's client (the order draft's operations) on the same address, built as the program builds the basket
 * client (unnamed/DependencyFactory7, case 5): a 60-second client with a cookie jar that keeps the guest basket's id
 * (the metro_user_id cookie) and the auth, service-logger and logging interceptors. The jar is the one the REST basket
 * keeps that id in (FamilyBasketCookieJar; FamilyBasketInterceptor sends it back), so a guest has one basket whichever
 * API adds to it, and the server joins it to the customer's at sign-in. The config token interceptor is not built.
 */
internal val BasketApiFactoryProvider: (Scope, DefinitionParameters) -> ApiFactory = { scope, _ ->
    val timeout = ClientTimeout(60L, TimeUnit.SECONDS)
    val client = scope.get<OkHttpClientFactory>().createOkHttpClient(
        timeout,
        timeout,
        scope.get<FamilyBasketCookieJar>(),
        listOf(
            InterceptorWrapper(interceptor = scope.get<FamilyBasketInterceptor>()),
            scope.get<InterceptorWrapper>(TypeQualifier(AuthInterceptor::class)),
            scope.get<InterceptorWrapper>(TypeQualifier(ServiceLoggerInterceptor::class)),
            scope.get<InterceptorWrapper>(TypeQualifier(HttpLoggingInterceptor::class)),
        ),
    )
    ApiFactory(client, OPV_GRAPHQL_URL)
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
