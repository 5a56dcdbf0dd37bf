/*
 * Four boolean flags on whether ordering is allowed, customer eligibility, and whether rules and
 * email notification were accepted.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class PriceGuaranteeStatus(
    val canOrder: Boolean,
    val customerTradecenterEligible: Boolean,
    val rulesAccepted: Boolean,
    val notifyByEmailAccepted: Boolean,
)
