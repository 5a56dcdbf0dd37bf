package unnamed

/**
 * cascadeSupported has no default, so every caller must pass it.
 */
class PhoneSmsRequest(
    @field:JsonName("phone")
    private val phone: String? = null,
    @field:JsonName("smsHash")
    private val smsHash: String? = null,
    @field:JsonName("cascade_supported")
    private val cascadeSupported: Boolean,
):

BaseRequest()
