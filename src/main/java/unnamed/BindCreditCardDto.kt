/*
 * Gson-mapped reply to binding a card: a result string, a private error code, and error details
 * nesting an optional Russian mobile message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * API ответ при привязке карты
 */
data class BindCreditCardDto(
    @SerializedName("result")
    val result: String? = null,

    @SerializedName("errorCode")
    private val errorCode: Int? = null,

    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
) {
    data class ErrorDetails(
        @SerializedName("mob")
        val mob: ErrorMessages?
    )

    /**
     * The inner ru field holds the message text for the ru key.
     */
    data class ErrorMessages(
        @SerializedName("ru")
        val ru: String?
    )
}
