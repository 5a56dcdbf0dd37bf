/*
 * Wraps the fragment's popup dialog call so that callers supply only its String argument.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

internal fun showPopupDialogAction(fragment: PaymentFragment): (String) -> Unit {
    return { fragment.showPopupDialog(it) }
}
