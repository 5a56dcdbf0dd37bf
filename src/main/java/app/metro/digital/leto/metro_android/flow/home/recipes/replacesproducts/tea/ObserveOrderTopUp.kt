package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import unnamed.LoadState2

/**
 * The product replacements store's message with the order top-up's status, as its command mapper hands it on.
 */
data class ObserveOrderTopUp(
    val value: LoadState2
)
