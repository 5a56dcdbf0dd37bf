/*
 * Immutable holder of legal-entity state, where the default customer may be null but its name
 * cannot be.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

data class LegalEntityModel(
    val isB2bAvailable: Boolean,
    val isAddressRegistrationNull: Boolean,
    val defaultCustomer: CustomerResponse?,
    val defaultCustomerName: String,
)
