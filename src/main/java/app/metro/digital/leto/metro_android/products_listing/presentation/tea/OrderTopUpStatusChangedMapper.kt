package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.OrderTopUpStatusChanged
import unnamed.Resource

/**
 * Wraps the Boolean Resource into an OrderTopUpStatusChanged event by construction.
 */
object OrderTopUpStatusChangedMapper : (Resource<Boolean, ErrorMessage>) -> OrderTopUpStatusChanged by ::OrderTopUpStatusChanged
