/*
 * Turns a message string into a simple info dialog on the payment fragment, passing the message
 * along to the dialog's action.
 */
package app.metro.digital.leto.metro_android.payment.presentation

import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import listeners.MessageDialogAction

internal class PaymentErrorMessage(
    private val fragment: PaymentTeaFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showInfoDialogRes(
            InfoDialogFragment.Type.SIMPLE,
            2132017258,
            2132017648,
            2132017370,
            2132083607,
            MessageDialogAction(1, fragment, message),
        )
    }
}
