/*
 * Holds an email-confirmation response that Gson maps from status, value, errorMessage and
 * errorCode; every field is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResponseEmailConfirm(
    @field:SerializedName("status") private val status: String? = null,
    @field:SerializedName("value") private val value: Boolean? = null,
    @field:SerializedName("errorMessage") private var errorMessage: String? = null,
    @field:SerializedName("errorCode") private val errorCode: Int? = null
)
