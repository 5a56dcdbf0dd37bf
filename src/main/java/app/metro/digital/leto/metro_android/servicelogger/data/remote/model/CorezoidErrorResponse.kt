/*
 * Corezoid error envelope: a numeric code plus the CorezoidError parsed from "body".
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model

import com.google.gson.annotations.SerializedName

data class CorezoidErrorResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("body")
    val body: CorezoidError
)
