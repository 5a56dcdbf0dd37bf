/*
 * A Gson-mapped OTP method entry, with an optional code and name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OtpDetailsMethodDto(@SerializedName("code") val code: String? = null, @SerializedName("name") val name: String? = null)
