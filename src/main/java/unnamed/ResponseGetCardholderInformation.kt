/*
 * The Gson target for the cardholder response. Both fields default to null and are private to this
 * class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseGetCardholderInformation(
    @SerializedName("result")
    private val result: String? = null,
    @SerializedName("customer")
    private val customer : ResponseCardholderBlock? = null,
)
