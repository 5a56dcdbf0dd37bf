/*
 * Registers address-related dependencies in a Koin module: delivery, contact, comment and
 * legal-entity address presenters or their builders, plus the interactors they need. Nearly every
 * definition is a factory, so each resolution builds a fresh object. The one exception is the
 * Yandex SearchManager singleton, which every AddressNameInteractor shares. Types this module does
 * not define, such as UserInteractor or Schedulers, are resolved from the wider Koin graph when an
 * instance is requested, and Koin throws at that moment if no definition matches.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.address.B2bDeliveryPresenter
import app.metro.digital.leto.metro_android.address.ExpressDeliveryPresenter
import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsInteractor
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter
import app.metro.digital.leto.metro_android.address.presentation.simple.SimpleAddressPickerPresenter
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationRepository
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.core.validation.input.MaxLengthValidator
import app.metro.digital.leto.metro_android.core.validation.input.MinLengthValidator
import app.metro.digital.leto.metro_android.dialog.comment.EditCommentPresenter
import app.metro.digital.leto.metro_android.dialog.contact.EditContactPresenter
import app.metro.digital.leto.metro_android.dialog.simple.EditDetailsAddressPresenter
import app.metro.digital.leto.metro_android.domain.yandex.YandexRepository
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.map.interactor.AddressNameInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.presenter.EntityActualAddressPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.presenter.EntityLegalAddressPresenter
import app.metro.digital.leto.metro_android.flow.shipping.ShippingRouterPresenter
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker.DeliveryAddressPickerPresenter
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import org.koin.dsl.module

val addressModule = module {
    // As a factory, this re-reads DependenciesProvider.yandexRepository on every resolution, so
    // callers get whatever that property holds at that time.
    factory<YandexRepository> { DependenciesProvider.yandexRepository }
    // The untyped get() takes its type from the constructor parameter, which is the
    // YandexRepository bound just above.
    factory { AddressSuggestionsInteractor(get()) }

    // Binds the builder instead of the presenter, so the screen supplies any remaining inputs when
    // it builds the presenter.
    factory {
        MapAddressPickerPresenter.Builder(
            get<UserInteractor>(),
            get<AddressSuggestionsInteractor>(),
            get<DeliveryAddressInteractor>()
        )
    }

    factory {
        SimpleAddressPickerPresenter.Builder(
            get<AddressSuggestionsInteractor>()
        )
    }

    // Because this is a factory, the map picker and the delivery-address picker each receive their
    // own DeliveryAddressInteractor, and no state is shared between them through Koin.
    factory {
        DeliveryAddressInteractor(
            get<AddressesRepository>(),
            get<AuthorizationRepository>(),
            get<UserRepository>(),
            get<Schedulers>()
        )
    }

    factory {
        DeliveryAddressPickerPresenter(
            get<UserRepository>(),
            get<UserInteractor>(),
            get<ShopsInteractor>(),
            get<DeliveryAddressInteractor>(),
            get<AddressSuggestionsInteractor>(),
            get<ShippingCartInteractor>(),
            get<LocationInteractor>(),
            get<ShippingInfoInteractor>()
        )
    }

    // Has no constructor dependencies, so each resolution just returns a new bare instance.
    factory {
        ExpressDeliveryPresenter()
    }

    factory {
        B2bDeliveryPresenter()
    }

    factory {
        EditDetailsAddressPresenter.Builder(get<BasketInteractor>())
    }

    // The validator factory is injected here, and the presenter decides which minimum length to
    // apply.
    factory {
        EditContactPresenter.Builder(
            get<MinLengthValidator.Factory>(),
            get<BasketInteractor>()
        )
    }

    factory {
        EditCommentPresenter.Builder(
            get<MaxLengthValidator.Factory>(),
            get<BasketInteractor>(),
            get<UserInteractor>()
        )
    }

    // Builds a new interactor each time, but all of them reuse the single SearchManager below.
    factory { AddressNameInteractor(get<YandexRepository>(), get<SearchManager>()) }
    // Declared as a single, so the search manager is created lazily on first use and reused
    // afterwards. Declaring it after the factory that needs it is fine, because Koin resolves
    // definitions only when they are requested.
    single<SearchManager> {
        SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
    }

    factory {
        // Each get call here builds a separate AddressNameInteractor, so this presenter receives
        // two distinct instances that share one SearchManager.
        EntityActualAddressPresenter(get<AddressNameInteractor>(), get<AddressNameInteractor>())
    }

    factory {
        // Likewise, this yields four distinct interactor instances, all backed by the same
        // SearchManager.
        EntityLegalAddressPresenter(get<AddressNameInteractor>(), get<AddressNameInteractor>(), get<AddressNameInteractor>(), get<AddressNameInteractor>())
    }

    // The analytics interactor comes from outside this module.
    factory {
        ShippingRouterPresenter(get<FirebaseAnalyticsInteractor>())
    }
}
