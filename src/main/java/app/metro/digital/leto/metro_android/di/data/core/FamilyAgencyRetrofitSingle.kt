/*
 * Builds a FamilyAgencyRetrofit by taking its call adapter factory, two cookie jars, a logging
 * wrapper and five interceptors out of the Koin scope, then passing all nine to the constructor by
 * position. Every lookup happens before construction, so a missing definition fails here and no
 * half-built object is returned.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCookieJar
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketInterceptor
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.ShortBasketInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.VersionInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

object FamilyAgencyRetrofitSingle : (Scope, DefinitionParameters) -> FamilyAgencyRetrofit {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): FamilyAgencyRetrofit {
        val callAdapter = scope.get<RxErrorHandlingCallAdapterFactory>()
        val authorizationCookieJar = scope.get<AuthorizationCookieJar>()
        val familyBasketCookieJar = scope.get<FamilyBasketCookieJar>()
        val familyBasketInterceptor = scope.get<FamilyBasketInterceptor>()
        // The refresh and service logger interceptors are both requested as plain Interceptor.
        // Only the TypeQualifier naming each concrete class tells them apart, and dropping it
        // would ask for an unqualified Interceptor binding.
        val refreshInterceptor = scope.get<Interceptor>(TypeQualifier(RefreshInterceptor::class))
        val versionInterceptor = scope.get<VersionInterceptor>()
        val cartInterceptor = scope.get<ShortBasketInterceptor>()
        // Logging is fetched as an InterceptorWrapper keyed by HttpLoggingInterceptor's class, not
        // as a bare Interceptor, so it must match a wrapper definition under that qualifier.
        val loggingInterceptor = scope.get<InterceptorWrapper>(TypeQualifier(HttpLoggingInterceptor::class))
        val serviceLoggerInterceptor = scope.get<Interceptor>(TypeQualifier(ServiceLoggerInterceptor::class))

        // The refresh and service logger arguments share the type Interceptor, so swapping them
        // would still compile. Keep this order matching the constructor's parameter order.
        return FamilyAgencyRetrofit(
            callAdapter, authorizationCookieJar, familyBasketCookieJar, familyBasketInterceptor,
            refreshInterceptor, versionInterceptor, cartInterceptor, loggingInterceptor, serviceLoggerInterceptor
        )
    }
}
