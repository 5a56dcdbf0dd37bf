package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsPresenter
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.validation.input.MaxLengthValidator
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import org.koin.dsl.module

/**
 * The address-details dialog's presenter, moved out of addressModule: the presenter does not compile
 * yet, and the address pickers must not wait for it.
 */
val editAddressDetailsPresenterModule = module {
    factory {
        EditAddressDetailsPresenter.Builder(
            get<ShopsInteractor>(),
            get<DeliveryAddressInteractor>(),
            get<ShippingCartInteractor>(),
            get<ShippingInfoInteractor>(),
            get<MaxLengthValidator.Factory>()
        )
    }
}
