/*
 * Registration action carrying the cardholder lookup result wrapped in Resource.
 */
package unnamed

internal data class OnCardholderInfoReached(
    val cardholderInfo: Resource<CardholderResult>
) : B2bRegistrationAction
