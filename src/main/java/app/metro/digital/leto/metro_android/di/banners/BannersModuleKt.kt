@file:JvmName("BannersModuleKt")

package app.metro.digital.leto.metro_android.di.banners

import app.metro.digital.leto.metro_android.analytics.domain.BannersAnalyticsInteractor
import app.metro.digital.leto.metro_android.banners.data.BannersMapper
import app.metro.digital.leto.metro_android.banners.data.BannersRemoteDataSource
import app.metro.digital.leto.metro_android.banners.data.BannersRepositoryImpl
import app.metro.digital.leto.metro_android.banners.domain.BannersInteractor
import app.metro.digital.leto.metro_android.banners.domain.BannersRepository
import app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.BannerRepository
import unnamed.InfoBannersRepository
import unnamed.SingleFlatMapBuilder
import unnamed.SingleOperatorsSource

/**
 * Every definition here is a factory, so each get() builds a fresh instance and nothing is shared.
 */
val bannersModule = module {
    factory {
        BannersMapper()
    }
    factory {
        BannersRemoteDataSource(
            opvClient = get(), bannersMapper = get(),
        )
    }
    // The cast registers this under BannersRepository, the type BannersInteractor requests;
    // otherwise only the Impl type would resolve.
    factory {
        BannersRepositoryImpl(
            userRepository = get(),
            bannersRemoteDataSource = get()
        ) as BannersRepository
    }
    factory {
        BannersInteractor(
            bannersRepository = get()
        )
    }
    // The banners' view, click and purchase reports: one for the app, as it links a viewed
    // banner with the articles bought after it.
    single { BannersAnalyticsInteractor(get()) }
    // The newer screens' banners (card QR dialog, ...): GraphQL queries of the products API.
    factory<unnamed.BannersRepository> {
        BannerRepository(get(), get(named("products-api-graph-ql")))
    }
    // The info banners (the products listing's special-price banner, the curtain banners of a
    // device's session): GraphQL queries of the products API.
    factory<SingleOperatorsSource> {
        InfoBannersRepository(
            InfoBannersRemoteDataSource(get(named("products-api-graph-ql")), get(named("products-api-graph-ql")), androidContext()),
            SingleFlatMapBuilder(get()),
        )
    }
}
