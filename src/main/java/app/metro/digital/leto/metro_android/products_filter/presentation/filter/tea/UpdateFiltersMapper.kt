/*
 * Function object that wraps a Determinate result into an OnFiltersUpdated value without changing
 * it.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import unnamed.Determinate
import unnamed.OnFiltersUpdated

internal object UpdateFiltersMapper : (Determinate) -> OnFiltersUpdated {

    override fun invoke(it: Determinate): OnFiltersUpdated = OnFiltersUpdated(it)

}
