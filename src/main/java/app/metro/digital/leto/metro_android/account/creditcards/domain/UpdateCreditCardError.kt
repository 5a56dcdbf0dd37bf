/*
 * Exception holding the original failure in error, not as cause.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain

class UpdateCreditCardError(
    val error: Throwable
) : Exception()
