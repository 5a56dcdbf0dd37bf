/*
 * Exception whose message is supplied by the caller at construction.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain

class BindCardError(override val message: String) : Exception() {}
