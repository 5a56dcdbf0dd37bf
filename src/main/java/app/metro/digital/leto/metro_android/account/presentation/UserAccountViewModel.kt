/*
 * Declares a class without members; it carries no state or behaviour.
 */
package app.metro.digital.leto.metro_android.account.presentation

class UserAccountViewModel
