/*
 * Wraps the fragment's terms of purchase dialog opener as a no-argument callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

internal fun openTermsOfPurchaseDialogAction(fragment: PaymentFragment): () -> Unit {
    return { fragment.openTermsOfPurchaseDialog() }
}
