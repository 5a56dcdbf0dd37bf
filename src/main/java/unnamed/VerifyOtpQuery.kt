/*
 * Request body that Gson writes under the keys in SerializedName; only the phone is required, and
 * the null defaults are left out by a default Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VerifyOtpQuery(
    @field:SerializedName("phone") private val phoneNumber: String,
    @field:SerializedName("password") private val code: String? = null,
    @field:SerializedName("outgoing_call_supported") private val outgoingCallSupported: Boolean? = null,
	@field:SerializedName("device_uuid") private val deviceUuid: String? =null,
	@field:SerializedName("auth_session_id") private val authSessionId: String? =null,
	)
