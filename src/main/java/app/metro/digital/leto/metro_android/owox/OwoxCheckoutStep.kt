/*
 * Numbers checkout steps; three steps share value 2, so a step number alone cannot tell them
 * apart.
 */
package app.metro.digital.leto.metro_android.owox

object OwoxCheckoutStep {
    const val CREATE_ORDER = 1
    const val ADDRESS_DELIVERY = 2
    const val DATE_DELIVERY = 2
    const val PAYMENT_METHOD = 3
    const val CHOOSE_DELIVERY = 4
    const val REPLACEMENT_METHOD = 2
}
