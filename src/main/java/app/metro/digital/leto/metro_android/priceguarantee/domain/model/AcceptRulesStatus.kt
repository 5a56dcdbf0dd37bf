/*
 * Request body for rule acceptance, carrying only the email notification choice.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class AcceptRulesStatus(
    val notifyByEmail: Boolean
)
