/*
 * Wires the main flow's presenters, interactors, repositories and data sources into one Koin
 * module, so each class is built with dependencies looked up from the running container rather
 * than created by hand. Each bare get() infers the type to fetch from the constructor parameter it
 * fills, and the lookup happens at runtime, so a type with no registered definition fails when the
 * object is first requested, not at compile time. Definitions declared with factory give a new
 * instance on every request, while single ones are created once, on first request, and then
 * shared.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.MainActivityPresenter
import app.metro.digital.leto.metro_android.basket.data.repository.OrderHistoryRepository
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource.ShowCardLocalDataSource
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource.ShowCardRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.repository.ShowCardRepository
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.repository.ShowCardRepositoryImpl
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.datasource.MetropolisRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisMapper
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisRepository
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.PushTokenRequestModelFactory
import app.metro.digital.leto.metro_android.helpers.StartBackgroundTaskManager
import app.metro.digital.leto.metro_android.main.data.datasource.local.VersionLocalDataSource
import app.metro.digital.leto.metro_android.main.data.datasource.local.VersionLocalDataSourceApi
import app.metro.digital.leto.metro_android.main.data.datasource.remote.VersionRemoteDataSource
import app.metro.digital.leto.metro_android.main.data.datasource.remote.VersionRemoteDataSourceApi
import app.metro.digital.leto.metro_android.main.data.repository.VersionRepository
import app.metro.digital.leto.metro_android.main.presentation.VersionInteractor
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiType
import app.metro.digital.leto.metro_android.yandex.metrica.domain.UserLocationEventFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

val mainFlowModule = module {
    // The hub's presenter takes no dependencies: it runs its own store.
    factory { HubPresenter() }

    // Bound under the VersionLocalDataSourceApi type, so only requests for that interface match
    // this definition; a request for the concrete VersionLocalDataSource class would not.
    factory<VersionLocalDataSourceApi> {
        VersionLocalDataSource(
            sharedPreferences = get()
        )
    }

    factory<VersionRemoteDataSourceApi> {
        VersionRemoteDataSource(
            get(),
            get()
        )
    }

    // The two positional get() calls follow the constructor's parameter order, and each takes its
    // type from the parameter it fills.
    factory {
        VersionRepository(
            get(),
            get()
        )
    }

    factory {
        VersionInteractor(
            versionRepository = get()
        )
    }

    // Thirteen dependencies are looked up in constructor order. Being a factory, every injection
    // builds a new presenter, yet any single-scoped dependency among them, such as
    // StartBackgroundTaskManager, is the same shared instance each time.
    factory {
        MainActivityPresenter(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    single {
        UserLocationEventFactory(
            get(),
        )
    }

    factory {
        OrderHistoryRepository(
            get(),
            get(),
            get(),
        )
    }

    // As a single, its seven dependencies are looked up only once, when first requested, and any
    // factory-built ones it receives then stay with this one instance.
    single {
        StartBackgroundTaskManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    single {
        PushTokenRequestModelFactory()
    }

    factory {
        MetropolisWebPresenter(
            get(),
            get(),
        )
    }

    // The web presenter's MetropolisInteractor and the chain under it, on the signed-in Corezoid API
    // (the balance belongs to the customer's card).
    factory {
        // The named qualifier restricts the lookup to the Corezoid API registered under
        // AUTHORIZED; a plain get() would instead look for a definition with no qualifier.
        MetropolisRemoteDataSource(
            corezoidApi = get(named(CorezoidApiType.AUTHORIZED)),
            schedulers = get(),
            metropolisFactory = get()
        )
    }
    factory { MetropolisMapper() }
    factory { MetropolisRepository(get(), get()) }
    factory { MetropolisInteractor(get()) }

    factory { FamilyInteractor(get(), get()) }

    // What is registered is the Builder, not a finished AmountFormat, so every consumer receives
    // this one shared Builder instance.
    single {
        AmountFormat.Builder(get())
    }

    factory {
        ShowCardRemoteDataSource(
            get(),
            get(),
            get()
        )
    }
    factory {
        ShowCardLocalDataSource(
            userDao = get(),
            schedulers = get()
        )
    }
    // Bound to the ShowCardRepository interface, so consumers must ask for that type to receive
    // this implementation.
    factory<ShowCardRepository> {
        ShowCardRepositoryImpl(
            showCardRemoteDataSource = get(),
            showCardLocalDataSource = get()
        )
    }
}
