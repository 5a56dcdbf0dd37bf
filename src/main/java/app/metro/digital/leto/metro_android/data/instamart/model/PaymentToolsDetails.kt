/*
 * Pairs a MetaJsonDto with the list of payment tool types; both default to null.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

import app.metro.digital.leto.metro_android.domain.instamart.dto.MetaJsonDto

data class PaymentToolsDetails(
    val meta: MetaJsonDto? = null,
    val paymentToolTypes: List<PaymentToolDetails>? = null
)
