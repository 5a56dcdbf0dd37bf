package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote.ProductDetailsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote.ProductDetailsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailMapper
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailsRepository
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.interactor.ProductDetailsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.ProductDetailsPresenter
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.helpers.Translator
import com.apollographql.apollo.ApolloClient
import org.koin.dsl.module

/**
 * Only this module defines the product-details chain. Other types it asks for must be declared in
 * another loaded Koin module, or resolving them fails at runtime.
 */
val productDetailModule = module {

    factory {
        // This registers a fresh Builder, not a presenter, each time one is requested. The
        // argument order must match the Builder constructor.
        ProductDetailsPresenter.Builder(
            get<BasketInteractor>(),
            get<UserInteractor>(),
            get<ProductDetailsInteractor>(),
            get<FavoritesInteractor>(),
            get<GalveNorInteractor>(),
            get<OwoxService>(),
            get<OwoxBundleFactory>(),
            get<YandexMetricaInteractor>(),
            get<AppsFlyerService>(),
            get<FirebaseAnalyticsInteractor>(),
        )
    }
    factory { ProductDetailsInteractor(get<ProductDetailsRepository>()) }
    factory {
        ProductDetailsRepository(
            get<ProductDetailsRemoteDataSourceApi>(),
            get<UserRepository>()
        )
    }
    // The explicit interface type is required because the repository asks for
    // ProductDetailsRemoteDataSourceApi. Without it, only the concrete class would be registered.
    factory<ProductDetailsRemoteDataSourceApi> {
        ProductDetailsRemoteDataSource(
            get<ApolloClient>(),
            get<OpvApi>(),
            get<Translator>(),
        )
    }

    // No constructor call here, so every lookup returns the same single object.
    factory { ProductDetailMapper }

}
