package unnamed

/**
 * Both values default to null, so either getter may return null.
 */
class TermsConfig(
    @field:rr9("terms_url") private val termsUrl: String? = null,
    @field:rr9("terms_text") private val termsText: String? = null
) {
    fun getTermsText() = termsText
    fun getTermsUrl() = termsUrl
}
