/*
 * Order top-up message that carries the order merge outcome wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

data class OrderMergeResultReached(
    val orderMergeResult: Resource<OrderMergeResult>
) : OrderTopUpMessage
