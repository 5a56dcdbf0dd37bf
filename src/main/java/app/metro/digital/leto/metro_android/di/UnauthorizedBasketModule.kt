/*
 * Wires the basket flow for users who are not signed in as a Koin module. The repository is built
 * from local basket, remote basket and remote order data sources, the interactor wraps that
 * repository, and the presenter takes the interactor plus shared shipping, user, authorization,
 * translation and analytics services. Every definition is a factory, so resolving the presenter
 * also builds a new interactor and a new repository each time. Koin throws at resolution time if
 * any type passed to get() has no definition in the loaded graph.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.datasource.local.BasketLocalDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.BasketRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.repository.UnauthorizedBasketRepository
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.UnauthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.UnauthorizedBasketPresenter
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import org.koin.dsl.module

val unauthorizedBasketModule = module {

    // A factory gives each screen its own presenter, so no presenter state is shared through Koin.
    factory {
        // The presenter gets only the resultRelay of ProductsCountInteractor, not the interactor
        // itself, so basket counts reach it only through that relay.
        UnauthorizedBasketPresenter(
            unauthorizedBasketInteractor = get<UnauthorizedBasketInteractor>(),
            shippingInfoInteractor = get<ShippingInfoInteractor>(),
            basketInteractor = get<BasketInteractor>(),
            firebaseAnalyticsInteractor = get<FirebaseAnalyticsInteractor>(),
            translationInteractor = get<TranslationInteractor>(),
            authorizationInteractor = get<AuthorizationInteractor>(),
            userInteractor = get<UserInteractor>(),
            owoxService = get<OwoxService>(),
            owoxBundleFactory = get<OwoxBundleFactory>(),
            galveNorInteractor = get<GalveNorInteractor>(),
            yandexMetricaInteractor = get<YandexMetricaInteractor>(),
            appsFlyerService = get<AppsFlyerService>(),
            basketCountsAnswers = get<ProductsCountInteractor>().resultRelay
        )
    }

    // A fresh interactor is built per request and depends on the repository alone.
    factory {
        UnauthorizedBasketInteractor(
            basketRepository = get<UnauthorizedBasketRepository>()
        )
    }

    // Data sources are resolved by their API interface types, so whichever implementations are
    // bound to those types get combined here.
    factory {
        UnauthorizedBasketRepository(
            localDataSource = get<BasketLocalDataSourceApi>(),
            remoteDataSource = get<BasketRemoteDataSourceApi>(),
            orderRemoteDataSource = get<OrderRemoteDataSourceApi>()
        )
    }
}
