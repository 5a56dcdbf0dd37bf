/*
 * Registers a Koin module that builds the cashback details screen as a chain: presenter from
 * interactor and authorization interactor, interactor from repository, and repository from a
 * remote data source backed by the Corezoid Retrofit manager.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.datasource.remote.CashbackDetailsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.datasource.remote.CashbackDetailsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.repository.CashbackDetailsRepository
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.domain.CashbackDetailsInteractor
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager

import org.koin.dsl.module

val cashbackModule = module {
    // Each factory builds a new instance on every request, so each presenter gets its own
    // interactor, repository and data source.
    factory { CashbackDetailPresenter(get<CashbackDetailsInteractor>(), get<AuthorizationInteractor>()) }
    factory { CashbackDetailsInteractor(get<CashbackDetailsRepository>()) }
    factory { CashbackDetailsRepository(get<CashbackDetailsRemoteDataSourceApi>()) }
    // Binding under the interface type lets the repository's lookup by
    // CashbackDetailsRemoteDataSourceApi resolve to this concrete class.
    factory<CashbackDetailsRemoteDataSourceApi> { CashbackDetailsRemoteDataSource(get<CorezoidRetrofitManager>()) }
}
