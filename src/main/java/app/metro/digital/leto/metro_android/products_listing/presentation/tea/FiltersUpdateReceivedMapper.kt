/*
 * Turns a SelectedFilter into a FiltersUpdateReceived event, since calling the object simply
 * invokes that event's constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import unnamed.FiltersUpdateReceived

object FiltersUpdateReceivedMapper : (SelectedFilter) -> FiltersUpdateReceived by ::FiltersUpdateReceived
