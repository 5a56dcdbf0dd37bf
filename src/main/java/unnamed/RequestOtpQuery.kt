/*
 * Carries the fields of a request body for Gson, with SerializedName mapping properties to JSON
 * keys such as cascade_supported.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only retry and cascadeSupported must be given; every other field defaults to null.
 */
data class RequestOtpQuery(
    @SerializedName("retry")
    private val retry: Boolean,
    @SerializedName("phone")
    private val phone: String? = null,
    @SerializedName("smsHash")
    private val smsHash: String? = null,
    @SerializedName("cascade_supported")
    private val cascadeSupported: Boolean,
    @SerializedName("outgoing_call_supported")
    private val outgoingCallSupported: Boolean? = null,
    @SerializedName("device_uuid")
    private val deviceUuid: String? = null,
)
