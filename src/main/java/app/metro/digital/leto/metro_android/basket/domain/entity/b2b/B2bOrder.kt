/*
 * Holds two flags, isB2bChecked and isRegistrationAddressNull, with no logic.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.b2b

data class B2bOrder(val isB2bChecked: Boolean, val isRegistrationAddressNull: Boolean)
