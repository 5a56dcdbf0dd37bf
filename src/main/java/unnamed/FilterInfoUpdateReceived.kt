/*
 * Filter action carrying an updated SelectedFilter value.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter

internal data class FilterInfoUpdateReceived(
    val selectedFilter: SelectedFilter
) : FilterAction
