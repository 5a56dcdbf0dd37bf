/*
 * Declares Koin factories for shipping-related interactors and presenters; the shop picker
 * presenter is wired from the shops interactor plus the cart interactor defined here, which in
 * turn draws on the address, basket and user repositories.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shipping.presentation.shoppicker.ShopPickerPresenter
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import org.koin.dsl.module

val shippingModule = module {
    factory {
        ShippingInfoInteractor(
            addressesRepository = get<AddressesRepository>()
        )
    }

    // The basket repository is requested as the authorized implementation type, so that exact type
    // must be registered somewhere in the graph.
    factory {
        ShippingCartInteractor(
            basketRepository = get<AuthorizedBasketRepository>(),
            addressesRepository = get<AddressesRepository>(),
            userRepository = get<UserRepository>(),
        )
    }
    // Each presenter gets its own newly built ShippingCartInteractor, since that definition is
    // also a factory rather than a single shared instance.
    factory {
        ShopPickerPresenter(
            shopsInteractor = get<ShopsInteractor>(),
            shippingCartInteractor = get<ShippingCartInteractor>()
        )
    }

    factory { ShopDetailsPresenter() }
}
