/*
 * Top-level card-information response holding a result string, an optional nested CardholderDto, a
 * barcode, a user type and a numeric error code, each null when absent.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

data class GetCardInformationDto(
    @SerializedName("result") val result: String? = null,
    @SerializedName("cardholder") val cardholder: CardholderDto? = null,
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null
)
