/*
 * B2b registration action that carries the Determinate result of saving cardholder information.
 */
package unnamed

data class OnCardholderInfoSaved(
    val result: Determinate
) : B2bRegistrationAction
