/*
 * Carries four price-guarantee status flags that Gson fills from JSON keys matching the property
 * names.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag is nullable, so a key missing from the JSON leaves null, not false.
 */
data class PriceGuaranteeStatusDto(
    @SerializedName("canOrder")
    val canOrder: Boolean?,
    @SerializedName("customerTradecenterEligible")
    val customerTradecenterEligible: Boolean?,
    @SerializedName("rulesAccepted")
    val rulesAccepted: Boolean?,
    @SerializedName("notifyByEmailAccepted")
    val notifyByEmailAccepted: Boolean?,
)
