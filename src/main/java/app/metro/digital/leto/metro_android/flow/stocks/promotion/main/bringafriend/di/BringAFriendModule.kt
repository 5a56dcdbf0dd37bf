/*
 * Registers the bring-a-friend graph with Koin: a promo-specific AirAgencyApi, the mapper, the
 * remote data source, the repository and the presenter. Every entry is a factory, so each lookup
 * builds a fresh instance and nothing is shared between presenters.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.di

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.datasource.BringAFriendRemoteDataSource
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.mapper.BringAFriendMapper
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository.BringAFriendRepository
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository.BringAFriendRepositoryImpl
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation.BringAFriendPresenter
import app.metro.digital.leto.metro_android.retrofit.RetrofitServiceProviderNoIntercepror
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyApi

import org.koin.core.qualifier.named
import org.koin.dsl.module

private val bringAFriendModule = module {

    // AirAgencyApi bound to the promo base URL, resolved by the PROMO qualifier
    factory(named(PROMO_AIR_AGENCY)) {
        RetrofitServiceProviderNoIntercepror.getService(
            AirAgencyApi::class.java, CC_APP_API_URL
        )
    }

    factory {
        BringAFriendMapper()
    }

    // Only the second argument is qualified, and the other three resolve by type. That makes this
    // slot receive the PROMO-bound AirAgencyApi rather than any unqualified one.
    factory {
        BringAFriendRemoteDataSource(
            get(),
            get(named(PROMO_AIR_AGENCY)),
            get(),
            get()
        )
    }

    // The explicit type argument registers the implementation under the interface, so get() calls
    // that ask for BringAFriendRepository find it.
    factory<BringAFriendRepository> {
        BringAFriendRepositoryImpl(get())
    }

    factory {
        BringAFriendPresenter(
            get(),
            get()
        )
    }
}

private const val PROMO_AIR_AGENCY = "PROMO"

private const val CC_APP_API_URL = "https://app.example/api/v3/"

fun getBringAFriendModule() = bringAFriendModule
