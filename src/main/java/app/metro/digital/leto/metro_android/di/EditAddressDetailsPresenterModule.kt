package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsPresenter
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.validation.input.MaxLengthValidator
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import org.koin.dsl.module

/**
 * The address-details dialog's presenter factory (the map picker opens the dialog for an edited
 * address), in a module of its own beside addressModule.
 */
val editAddressDetailsPresenterModule = module {
    factory {
        EditAddressDetailsPresenter.Factory(
            get<ShippingCartInteractor>(),
            get<ShippingInfoInteractor>(),
            get<MaxLengthValidator.Factory>()
        )
    }
}
