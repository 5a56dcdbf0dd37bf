/*
 * Gson maps a JSON object onto these seven non-null strings; the snake_case keys first_digits,
 * last_digits and cryptogram_packet become camelCase properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreditCardData(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("month") val month: String,
    @field:SerializedName("year") val year: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("first_digits") val firstDigits: String,
    @field:SerializedName("last_digits") val lastDigits: String,
    @field:SerializedName("cryptogram_packet") val cryptogramPacket: String
)
