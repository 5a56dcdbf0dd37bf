/*
 * Wraps a LoadState2 update in an OrderTopUpDialogStatusUpdated without changing it; the object
 * holds no state, so one instance serves every call.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.LoadState2
import unnamed.OrderTopUpDialogStatusUpdated

internal object OrderTopUpStatusUpdatedMapper : (LoadState2) -> OrderTopUpDialogStatusUpdated {
    override fun invoke(update: LoadState2): OrderTopUpDialogStatusUpdated = OrderTopUpDialogStatusUpdated(update)
}
