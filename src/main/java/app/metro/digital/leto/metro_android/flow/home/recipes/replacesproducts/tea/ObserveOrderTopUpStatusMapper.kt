package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderTopUpStatus
import productreplaces.ObserveOrderTopUp

object ObserveOrderTopUpStatusMapper : (OrderTopUpStatus) -> ObserveOrderTopUp {
    /**
     * Wraps the OrderTopUpStatus unchanged as the ObserveOrderTopUp message value.
     */
    override operator fun invoke(value: OrderTopUpStatus): ObserveOrderTopUp =
        ObserveOrderTopUp(value = value)
}
