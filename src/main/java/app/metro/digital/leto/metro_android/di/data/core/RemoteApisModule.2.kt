package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyUserHashHolder
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val remoteApisModule: Module = module {
    // Factory, so every unqualified Gson lookup builds a new lenient instance.
    factory(definition = GsonFactory)
    factory(TypeQualifier(HttpLoggingInterceptor::class), definition = HttpLoggingInterceptorFactory)
    // Single, so FamilyRetrofitManager and FamilyAgencyRetrofit share one instance.
    single(TypeQualifier(ServiceLoggerInterceptor::class), definition = ServiceLoggerInterceptorSingle)
    single(definition = RequestInterfaceSingle)
    single(definition = FamilyRetrofitManagerSingle)
    single(definition = AuthRequestInterfaceSingle)
    // Qualified, so this Gson never answers an unqualified Gson lookup.
    single(TypeQualifier(FamilyUserHashHolder::class), definition = FamilyGsonSingle)
    single(definition = ApiErrorConverterSingle)
    single(definition = RxErrorHandlingCallAdapterFactorySingle)
    single(definition = FamilyAgencyRetrofitSingle)
}
