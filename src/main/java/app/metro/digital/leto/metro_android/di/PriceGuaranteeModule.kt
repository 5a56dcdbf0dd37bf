/*
 * Registers the price guarantee feature's dependencies with Koin: data-layer classes, the
 * interactor, a view factory and the screen presenters. Every entry is a factory, so each lookup
 * builds a fresh instance and nothing here is shared. Interfaces are bound explicitly so consumers
 * can ask for the abstraction.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeFactory
import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeMapper
import app.metro.digital.leto.metro_android.priceguarantee.data.PriceGuaranteeRepositoryImpl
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
import org.koin.dsl.module

/**
 * Must be loaded with the modules that supply every type resolved by get() here; a missing binding
 * fails only when that object is first requested.
 */
val priceGuaranteeModule = module {

    // PriceGuaranteeApi itself is built in the remote-APIs module.
    factory<PriceGuaranteeFactory> { PriceGuaranteeFactory() }
    // Each get() is matched to its constructor parameter's type, so all four parameter types must
    // have bindings.
    factory<PriceGuaranteeRemoteDataSourceApi> { PriceGuaranteeRemoteDataSource(get(), get(), get(), get()) }
    factory { PriceGuaranteeMapper() }
    // Bound to the interface, so any request for PriceGuaranteeRepository receives this
    // implementation.
    factory<PriceGuaranteeRepository> { PriceGuaranteeRepositoryImpl(get(), get()) }
    factory { PriceGuaranteeInteractor(get()) }
    factory { PriceGuaranteeViewFactory() }
    factory { PriceGuaranteeTabsBlankPresenter(get(), get()) }
    factory { PriceGuaranteeTabsPresenter(get()) }
    // Being a factory, each request creates a new presenter, so presenter state is not shared
    // between lookups.
    factory { PriceGuaranteeYourIdentityPresenter(get(), get(), get(), get(), get())  }
    factory { MakeRequestForRefundPresenter(get(), get(), get()) }
    factory { PriceGuaranteeUnavailablePresenter(get()) }

}
