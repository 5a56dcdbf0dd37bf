/*
 * Singleton function object that wraps an OrderTopUpStatus in an OrderTopUpStatusUpdate and can be
 * passed wherever an (OrderTopUpStatus) -> update function is expected.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import updates.OrderTopUpStatusUpdate
import ordertopup.OrderTopUpStatus

internal object OrderTopUpStatusUpdateConstructor : (OrderTopUpStatus) -> OrderTopUpStatusUpdate {
    override fun invoke(p0: OrderTopUpStatus): OrderTopUpStatusUpdate =
        OrderTopUpStatusUpdate(p0)
}
