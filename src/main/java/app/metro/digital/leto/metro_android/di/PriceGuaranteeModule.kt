package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.core.network.retrofit.RetrofitClientFactory
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeFactory
import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeMapper
import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeRepositoryImpl
import app.metro.digital.leto.metro_android.priceguarantee.data.api.PriceGuaranteeApi
import app.metro.digital.leto.metro_android.priceguarantee.data.datasourse.remote.PriceGuaranteeRemoteDataSource
import app.metro.digital.leto.metro_android.priceguarantee.data.datasourse.remote.PriceGuaranteeRemoteDataSourceApi
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeRepository
import app.metro.digital.leto.metro_android.priceguarantee.presentation.PriceGuaranteeViewFactory
import app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request.MakeRequestForRefundPresenter
import app.metro.digital.leto.metro_android.priceguarantee.presentation.pager.PriceGuaranteeTabsBlankPresenter
import app.metro.digital.leto.metro_android.priceguarantee.presentation.pager.PriceGuaranteeTabsPresenter
import app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable.PriceGuaranteeUnavailablePresenter
import app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity.PriceGuaranteeYourIdentityPresenter
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every binding here is a factory: each injection gets a fresh instance, so no presenter or
 * repository is shared between two consumers.
 */
val priceGuaranteeModule = module {

    // Declared as a factory, so every injection of PriceGuaranteeApi builds a new Retrofit
    // instance, resolving the converter, call adapter and OkHttpClient from Koin each time.
    factory<PriceGuaranteeApi> { get<RetrofitClientFactory>().createRetrofit(
        interfaceClass = PriceGuaranteeApi::class.java,
        url = "https://api.retail.example/",
        gsonConverterFactory = get<GsonConverterFactory>(),
        rxErrorHandlingCallAdapterFactory = get<RxErrorHandlingCallAdapterFactory>(),
        defaultHttpClient = get<OkHttpClient>()
    ) }
    factory<PriceGuaranteeFactory> { PriceGuaranteeFactory() }
    // Bound only under the interface type, so asking Koin for PriceGuaranteeRemoteDataSource
    // itself will not resolve. Each get() is matched by the type of its constructor parameter.
    factory<PriceGuaranteeRemoteDataSourceApi> { PriceGuaranteeRemoteDataSource(get(), get(), get(), get()) }
    factory { PriceGuaranteeMapper() }
    // Consumers must request PriceGuaranteeRepository, not the Impl class.
    factory<PriceGuaranteeRepository> { PriceGuaranteeRepositoryImpl(get(), get()) }
    factory { PriceGuaranteeInteractor(get()) }
    factory { PriceGuaranteeViewFactory() }
    factory { PriceGuaranteeTabsBlankPresenter(get(), get(), get()) }
    factory { PriceGuaranteeTabsPresenter(get()) }
    factory { PriceGuaranteeYourIdentityPresenter(get(), get(), get(), get(), get())  }
    factory { MakeRequestForRefundPresenter(get(), get(), get()) }
    factory { PriceGuaranteeUnavailablePresenter(get(), get()) }

}
