/*
 * Gson-mapped holder for the terms_url and terms_text JSON fields, both null when missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TermsConfig(
    @field:SerializedName("terms_url") private val termsUrl: String? = null,
    @field:SerializedName("terms_text") private val termsText: String? = null
) {
    fun getTermsText() = termsText
    fun getTermsUrl() = termsUrl
}
