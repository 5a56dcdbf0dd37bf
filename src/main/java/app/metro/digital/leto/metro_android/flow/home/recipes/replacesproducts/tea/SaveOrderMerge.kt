package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

/**
 * The product replacements store's message with the saved order merge's result, as its command mapper hands it on.
 */
data class SaveOrderMerge(
    val value: OrderMergeResult
)
