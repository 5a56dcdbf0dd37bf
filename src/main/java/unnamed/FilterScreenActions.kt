package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration

/** The filter screen's reset: every chosen filter is dropped. */
object ClearFilterClicked : FilterAction

/** The manual input of a range bound was closed without a value. */
object ManualInputCleared : FilterAction

/** One of the screen's switches (available for order, wholesale prices, promo, gurman) was tapped. */
data class ChangeAdditionalFilterSelectionClicked(val filter: Selectable<AdditionalFiltration>) : FilterAction

/** The apply button: the chosen filters go to the listing. */
object ApplyFiltersClicked : FilterAction

/** The close button: the screen closes and the listing keeps its filters. */
object CloseFiltersClicked : FilterAction
