/*
 * Wraps a Boolean flag into an OrderTopUpStatus message, one new message per invoke call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import msg.OrderTopUpStatus

internal object OrderTopUpStatusFactory : (Boolean) -> OrderTopUpStatus {
    override fun invoke(value: Boolean): OrderTopUpStatus {
        return OrderTopUpStatus(value)
    }
}
