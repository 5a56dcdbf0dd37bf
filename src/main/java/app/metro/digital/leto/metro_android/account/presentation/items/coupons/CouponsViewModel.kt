/*
 * Declares a class with no members and no behaviour.
 */
package app.metro.digital.leto.metro_android.account.presentation.items.coupons

class CouponsViewModel
