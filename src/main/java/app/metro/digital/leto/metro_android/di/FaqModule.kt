/*
 * Declares the Koin module for the FAQ feature, where remote and local data sources feed a
 * repository, the repository backs an interactor, and that interactor serves the list presenter.
 * Every binding here is a factory, so each injection builds a new object graph of these classes.
 * UmbrellaApi, FaqDao, Schedulers, UserInteractor and DeepLinkRouterApi are not bound here, so
 * another loaded module must supply them or resolution fails at runtime.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.local.FaqLocalDataSource
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.local.FaqLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.FaqRemoteDataSource
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.FaqRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.FaqDao
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqInteractor
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqRepository
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailPresenter
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main.FaqsPresenter
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.dsl.module

val faqModule = module {

    factory<FaqRemoteDataSourceApi> {
        FaqRemoteDataSource(get<UmbrellaApi>())
    }

    factory<FaqLocalDataSourceApi> {
        FaqLocalDataSource(get<FaqDao>(), get<Schedulers>())
    }

    // Resolves both data sources by their interface types, so changing an implementation only
    // touches the two bindings above.
    factory<FaqRepository> {
        FaqRepository(
            get<FaqRemoteDataSourceApi>(),
            get<FaqLocalDataSourceApi>()
        )
    }

    factory<FaqInteractor> { FaqInteractor(get<FaqRepository>()) }

    factory<FaqsPresenter> { FaqsPresenter(get<FaqInteractor>(), get<UserInteractor>()) }
    // The detail screen gets a Builder bound to the deep-link router, not a ready presenter.
    factory<FaqDetailPresenter.Builder> { FaqDetailPresenter.Builder(get<DeepLinkRouterApi>()) }

}
