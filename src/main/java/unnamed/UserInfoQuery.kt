/*
 * Gson model that maps the phone_number JSON field to a private phone string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class UserInfoQuery(
    @field:SerializedName("phone_number") private val phone: String
)
