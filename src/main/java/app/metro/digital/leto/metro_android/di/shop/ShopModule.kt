/*
 * Registers the shop feature's object graph with Koin: local and remote shop data sources feed
 * ShopsRepository, which feeds ShopsInteractor, which is in turn injected into the two
 * shipping-method picker builders and the shop map and shop list presenters. Every definition uses
 * factory, so each get call builds a new instance and its whole dependency chain, with no instance
 * shared between consumers. Koin resolves each get at creation time, so a requested type with no
 * definition in the started graph fails only when that definition is first resolved.
 */
package app.metro.digital.leto.metro_android.di.shop

import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsInteractor
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.ShippingMethodPickerPresenter
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter
import app.metro.digital.leto.metro_android.shop.data.datasource.local.ShopLocalDataSource
import app.metro.digital.leto.metro_android.shop.data.datasource.local.ShopLocalDataSourceApi
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao.ShopDao
import app.metro.digital.leto.metro_android.shop.data.datasource.remote.ShopRemoteDataSource
import app.metro.digital.leto.metro_android.shop.data.datasource.remote.ShopRemoteDataSourceApi
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import org.koin.dsl.module
import unnamed.DeliveryRepository2
import unnamed.ShopStateRepository

val shopModule = module {
    // Bound under the Api interface type, so consumers such as ShopsRepository request
    // ShopLocalDataSourceApi and never name ShopLocalDataSource; changing the concrete class here
    // changes it for every consumer.
    factory<ShopLocalDataSourceApi> {
        ShopLocalDataSource(
            get<ShopDao>(),
            get<SharedPreferencesManager>(),
            get<Schedulers>()
        )
    }

    // The remote source depends only on OpvApi, so how shops are fetched over the network is
    // decided entirely by that binding.
    factory<ShopRemoteDataSourceApi> {
        ShopRemoteDataSource(
            get<OpvApi>()
        )
    }

    // Resolves the two Api bindings above, so each repository gets its own fresh local and remote
    // source instances.
    factory<ShopsRepository> {
        ShopsRepository(
            localDataSource = get<ShopLocalDataSourceApi>(),
            remoteDataSource = get<ShopRemoteDataSourceApi>()
        )
    }

    // The shopStore argument is filled from DeliveryRepository2, so the parameter name and the
    // bound type differ; look up DeliveryRepository2 when tracing where shopStore data comes from.
    // Because this is a factory, every presenter or builder below receives a separate
    // ShopsInteractor.
    factory<ShopsInteractor> {
        ShopsInteractor(
            schedulers = get<Schedulers>(),
            locationInteractor = get<LocationInteractor>(),
            shopsRepository = get<ShopsRepository>(),
            addressesRepository = get<AddressesRepository>(),
            galveNorInteractor = get<GalveNorInteractor>(),
            authorizationInteractor = get<AuthorizationInteractor>(),
            userInteractor = get<UserInteractor>(),
            yandexMetricaInteractor = get<YandexMetricaInteractor>(),
            shopStore = get<DeliveryRepository2>(),
            shopStateRepository = get<ShopStateRepository>()
        )
    }

    // Registers the Builder rather than the presenter itself, so the caller builds the presenter
    // from the injected Builder instead of resolving the presenter directly.
    factory<ShippingMethodPickerPresenter.Builder> {
        ShippingMethodPickerPresenter.Builder(
            shopsInteractor = get<ShopsInteractor>(),
            deliveryAddressInteractor = get<DeliveryAddressInteractor>(),
            addressSuggestionsInteractor = get<AddressSuggestionsInteractor>(),
            shippingCartInteractor = get<ShippingCartInteractor>(),
            authorizationInteractor = get<AuthorizationInteractor>(),
            locationInteractor = get<LocationInteractor>(),
            userInteractor = get<UserInteractor>(),
            shippingInfoInteractor = get<ShippingInfoInteractor>(),
            owoxService = get<OwoxService>(),
            owoxBundleFactory = get<OwoxBundleFactory>()
        )
    }

    // Receives the same dependency set as the older builder above, under different parameter names
    // (suggestionsInteractor, cartInteractor), so a new dependency needed by both builders must be
    // added in both definitions.
    factory<NewShippingMethodPickerPresenter.Builder> {
        NewShippingMethodPickerPresenter.Builder(
            authorizationInteractor = get<AuthorizationInteractor>(),
            shopsInteractor = get<ShopsInteractor>(),
            deliveryAddressInteractor = get<DeliveryAddressInteractor>(),
            suggestionsInteractor = get<AddressSuggestionsInteractor>(),
            cartInteractor = get<ShippingCartInteractor>(),
            locationInteractor = get<LocationInteractor>(),
            userInteractor = get<UserInteractor>(),
            shippingInfoInteractor = get<ShippingInfoInteractor>(),
            owoxService = get<OwoxService>(),
            owoxBundleFactory = get<OwoxBundleFactory>()
        )
    }

    // Built fresh for each request, so map and list screens do not share presenter state.
    factory<ShopMapPresenter> {
        ShopMapPresenter(
            userInteractor = get<UserInteractor>(),
            shopInteractor = get<ShopsInteractor>()
        )
    }

    // Depends only on ShopsInteractor, so any shop data the list shows comes through that
    // interactor.
    factory<ShopListPresenter> {
        ShopListPresenter(
            interactor = get<ShopsInteractor>()
        )
    }
}
