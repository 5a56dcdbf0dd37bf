/*
 * Turns an AddressState into an AddressInfoUpdated event by delegating to that event's
 * constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.AddressState

import unnamed.Address
import unnamed.AddressInfoUpdated

object AddressInfoUpdatedMapper : (AddressState) -> AddressInfoUpdated by ::AddressInfoUpdated
