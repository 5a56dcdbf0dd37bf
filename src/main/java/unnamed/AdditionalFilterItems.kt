package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration

/** The filter screen's switches (available for order, wholesale prices, promo, gurman). */
data class AdditionalFilterItems(val values: List<Item>) : ViewItem2() {
    override val itemId: Any? get() = AdditionalFilterItems::class

    data class Item(val filter: Selectable<AdditionalFiltration>) : ViewItem2() {
        override val itemId: Any? get() = filter.data.id
    }
}
