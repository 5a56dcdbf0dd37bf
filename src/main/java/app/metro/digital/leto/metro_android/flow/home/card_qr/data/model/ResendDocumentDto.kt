/*
 * Gson model of the resend response. A JSON key absent from the body leaves its field null.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.data.model

import com.google.gson.annotations.SerializedName

data class ResendDocumentDto(
        @SerializedName("message")
        val message: String? = null,

        @SerializedName("error")
        val error: String? = null
)
