/*
 * Registers with Koin how to build the shared-favorites presenter's builder, so callers get it
 * from the container instead of wiring its nine dependencies by hand; each dependency is looked up
 * by type from definitions in other loaded modules.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites.SharedFavoritesPresenter
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import org.koin.dsl.module

/**
 * Must be loaded into the Koin application together with the modules that define these nine types,
 * or resolving the builder fails at runtime.
 */
val sharedFavoritesModule = module {
    // factory creates a new Builder, with freshly resolved dependencies, on every request rather
    // than caching one instance.
    factory {
        SharedFavoritesPresenter.Builder(
            basketInteractor = get<BasketInteractor>(),
            owoxService = get<OwoxService>(),
            owoxBundleFactory = get<OwoxBundleFactory>(),
            userInteractor = get<UserInteractor>(),
            favoritesInteractor = get<FavoritesInteractor>(),
            productsInteractor = get<ProductsInteractor>(),
            firebaseAnalyticsInteractor = get<FirebaseAnalyticsInteractor>(),
            yandexMetricaInteractor = get<YandexMetricaInteractor>(),
            galveNorInteractor = get<GalveNorInteractor>()
        )
    }
}
