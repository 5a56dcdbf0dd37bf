/*
 * Request body for binding a card, sent as cardholder_id.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import com.google.gson.annotations.SerializedName

data class BindCreditCardQuery(
    @SerializedName("cardholder_id") val cardHolderId: String
)
