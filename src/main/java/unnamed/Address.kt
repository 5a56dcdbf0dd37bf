/*
 * A Gson-mapped address: its component list, country code, formatted text, and a postal code that
 * may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("Components")
    val listAddressComponents: List<Component>,
    @SerializedName("country_code")
    val country_code: String,
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("postal_code")
    val postal_code: String? = null
)
