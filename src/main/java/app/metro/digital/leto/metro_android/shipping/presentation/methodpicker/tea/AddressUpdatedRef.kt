/*
 * Maps an Address to a PaymentResultAction by wrapping it. The singleton keeps no state between
 * calls.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.Address
import unnamed.PaymentResultAction

internal object AddressUpdatedRef : (Address) -> PaymentResultAction {
    override fun invoke(address: Address): PaymentResultAction {
        return PaymentResultAction(address)
    }
}
