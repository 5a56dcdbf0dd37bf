/*
 * Function object that wraps an order top-up status into an ObserveOrderTopUp message, passing the
 * status through as is.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import unnamed.LoadState2 as OrderTopUpStatus

object ObserveOrderTopUpStatusMapper : (OrderTopUpStatus) -> ObserveOrderTopUp {
    override operator fun invoke(value: OrderTopUpStatus): ObserveOrderTopUp =
        ObserveOrderTopUp(value = value)
}
