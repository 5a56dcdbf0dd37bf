package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.MainActivityPresenter
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.banners.domain.BannersInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.OrderHistoryRepository
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayInteractor
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.domain.auth.OAuthRepository
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrderHistoryInteractor
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource.ShowCardLocalDataSource
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource.ShowCardRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.repository.ShowCardRepository
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.repository.ShowCardRepositoryImpl
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRPresenter
import app.metro.digital.leto.metro_android.flow.home.flow.HomeFlowPresenter
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.PushTokenRequestModelFactory
import app.metro.digital.leto.metro_android.helpers.StartBackgroundTaskManager
import app.metro.digital.leto.metro_android.inappupdate.domain.InAppUpdateInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.main.data.datasource.local.VersionLocalDataSource
import app.metro.digital.leto.metro_android.main.data.datasource.local.VersionLocalDataSourceApi
import app.metro.digital.leto.metro_android.main.data.datasource.remote.VersionRemoteDataSource
import app.metro.digital.leto.metro_android.main.data.datasource.remote.VersionRemoteDataSourceApi
import app.metro.digital.leto.metro_android.main.data.repository.VersionRepository
import app.metro.digital.leto.metro_android.main.presentation.VersionInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter
import app.metro.digital.leto.metro_android.stories.StoriesInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.UserLocationEventFactory
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import org.koin.dsl.module

/**
 * Koin module for the main flow. A factory builds a new instance on every resolution, while a
 * single keeps one instance for the container's lifetime. Each get() resolves by the constructor
 * parameter's type, so a missing definition fails only when that object is first resolved at
 * runtime, not at compile time.
 */
val mainFlowModule = module {
    // The explicit type arguments must follow the constructor's parameter order.
    factory {
        HubPresenter(
            get<ShippingInfoInteractor>(),
            get<BasketInteractor>(),
            get<EmailConfirmationInteractor>(),
            get<OrderHistoryInteractor>(),
            get<FirebaseAnalyticsInteractor>(),
            get<AuthorizationInteractor>(),
            get<UserInteractor>(),
            get<InAppUpdateInteractor>(),
            get<DeepLinkRouterApi>(),
            get<GalveNorInteractor>(),
            get<FavoritesInteractor>(),
            get<OwoxService>(),
            get<OwoxBundleFactory>(),
            get<FamilyInteractor>(),
            get<StoriesInteractor>(),
            get<CatalogInteractor>(),
            get<YandexMetricaInteractor>(),
            get<AppsFlyerService>(),
            get<CreditCardInteractor>(),
            get<CreditCardWithBonusesMapper>(),
            get<BlackFridayInteractor>(),
            get<ShopsInteractor>(),
            get<OAuthRepository>(),
            get<BannersInteractor>(),
            get<MetropolisInteractor>()
        )

    }

    // This is registered under the interface type only, so consumers must ask for
    // VersionLocalDataSourceApi. A request for VersionLocalDataSource itself would not resolve.
    factory<VersionLocalDataSourceApi> {
        VersionLocalDataSource(
            sharedPreferencesManager = get()
        )
    }

    factory<VersionRemoteDataSourceApi> {
        VersionRemoteDataSource(
            get(),
            get()
        )
    }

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

    // The thirteen positional get() calls each resolve by their parameter type, so parameters of
    // the same type receive the same definition.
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

    factory {
        HomeFlowPresenter(
            get(),
        )
    }

    // As a single, one factory is shared by every consumer, and its dependency is resolved once,
    // on first use.
    single {
        UserLocationEventFactory(
            get(),
        )
    }

    factory {
        SplashScreenPresenter(
            get(),
            get(),
            get(),
            get(),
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

    // As a single, its seven dependencies are resolved once, when the manager is first requested,
    // and kept for the container's lifetime.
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
        )
    }

    // As a factory, each consumer, including every new HubPresenter, gets its own instance.
    factory { FamilyInteractor(get(), get()) }

    // The Builder itself is registered, not an AmountFormat, so consumers must request
    // AmountFormat.Builder.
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
    // This is bound to the interface only, so ShowCardRepositoryImpl cannot be resolved by its own
    // type. Both data sources are factories, so each repository gets fresh ones.
    factory<ShowCardRepository> {
        ShowCardRepositoryImpl(
            remoteDataSource = get(),
            localDataSource = get()
        )
    }

    // The Builder is registered rather than the presenter, and a new builder is made per request.
    factory {
        CardQRPresenter.Builder(
            get()
        )
    }
}
