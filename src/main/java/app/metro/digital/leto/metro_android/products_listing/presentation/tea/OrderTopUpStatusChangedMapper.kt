/*
 * Wraps a Resource2 of a Boolean status in an OrderTopUpStatusChanged event through its
 * constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2

import unnamed.OrderTopUpStatusChanged

object OrderTopUpStatusChangedMapper : (Resource2<Boolean>) -> OrderTopUpStatusChanged by ::OrderTopUpStatusChanged
