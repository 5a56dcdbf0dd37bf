/*
 * Function object that turns each SelectedFilter it receives into a FilterInfoUpdateReceived
 * value, passing the filter through unchanged, usable wherever a plain function type is expected.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import unnamed.FilterInfoUpdateReceived

internal object SubscribeToProductFiltersMapper : (SelectedFilter) -> FilterInfoUpdateReceived {

    override fun invoke(filter: SelectedFilter): FilterInfoUpdateReceived = FilterInfoUpdateReceived(filter)

}
