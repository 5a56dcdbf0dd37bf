/*
 * Declares the Koin module that wires the stocks, coupon slider, healthy marathon, Mastercard and
 * Fasol screens, from presenters down through interactors, repositories and data sources. Koin
 * resolves each untyped get() by the constructor parameter's type, so every such type must be
 * bound in some loaded module.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource.CouponsLocalDataSource
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource.CouponsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.mapper.CouponsMapper
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsFunctions
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsInteractor
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.repository.CouponsRepository
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.presenter.CouponSliderPresenter
import app.metro.digital.leto.metro_android.flow.stocks.fasol.FasolPresenter
import app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details.HealthyMarathonDetailsPresenter
import app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.orders.MyMarathonOrdersPresenter
import app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms.TermsHealthyMarathonPresenter
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard.MasterCardMainPresenter
import app.metro.digital.leto.metro_android.retrofit.services.ServicesApiService
import app.metro.digital.leto.metro_android.stocks.data.datasource.remote.StocksRemoteDataSource
import app.metro.digital.leto.metro_android.stocks.data.datasource.remote.StocksRemoteDataSourceApi
import app.metro.digital.leto.metro_android.stocks.data.repository.StocksRepository
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.stocks.presentation.StocksPresenter
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.dsl.module

val stocksModule = module {
    // As a factory, this gives every resolving constructor its own new ServicesApiService.
    factory { ServicesApiService() }
    // All twelve get() calls are resolved by parameter type, so each of the twelve types needs a
    // binding.
    factory { StocksPresenter(get(), get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get()) }
    factory { StocksInteractor(get<StocksRepository>()) }
    factory { StocksRepository(get<StocksRemoteDataSourceApi>()) }
    // The explicit interface type makes this the binding that StocksRepository's
    // get<StocksRemoteDataSourceApi>() finds; without it, the instance would be registered only
    // under StocksRemoteDataSource.
    factory<StocksRemoteDataSourceApi> { StocksRemoteDataSource(get(), get()) }

    factory { CouponsMapper() }
    factory { CouponsRemoteDataSource(get(), get(), get(), get(), get()) }
    factory { CouponsLocalDataSource(get()) }
    // As a single, one CouponsInteractor is shared by every consumer, and the repository and user
    // interactor it receives on first creation stay with it.
    single { CouponsInteractor(get<CouponsRepository>(), get<UserInteractor>()) }

    factory { CouponsFunctions() }
    // The Builder is registered, not the presenter, so callers build CouponSliderPresenter through
    // it.
    factory { CouponSliderPresenter.Builder(get(), get(), get(), get(), get()) }

    factory { HealthyMarathonDetailsPresenter(get(), get()) }
    factory { TermsHealthyMarathonPresenter(get()) }
    factory { MasterCardMainPresenter(get()) }
    factory { MyMarathonOrdersPresenter(get()) }
    factory { FasolPresenter(get()) }
}
