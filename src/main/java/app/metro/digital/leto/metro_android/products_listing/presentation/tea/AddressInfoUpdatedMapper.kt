package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Address
import unnamed.AddressInfoUpdated

/**
 * Wraps each Address into a new AddressInfoUpdated via constructor reference.
 */
object AddressInfoUpdatedMapper : (Address) -> AddressInfoUpdated by ::AddressInfoUpdated
