/*
 * Holds a response read through Gson's field-level SerializedName mapping, with result, message
 * and publicPhone each null when absent. Only message and publicPhone have getters, while equality
 * and hashing cover all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ResponseSendCardHolder(
    @field:SerializedName("result") private val result: String? = null,
    @field:SerializedName("message") private val message: String? = null,
    @field:SerializedName("publicPhone") private val publicPhone: String? = null
) {
    fun getMessage() = message
    fun getPublicPhone() = publicPhone

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseSendCardHolder) return false

        if (result != other.result) return false
        if (message != other.message) return false
        if (publicPhone != other.publicPhone) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a response with all three fields absent hashes to 0.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (message?.hashCode() ?: 0)
        result1 = 31 * result1 + (publicPhone?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "ResponseSendCardHolder(result=$result, message=$message, publicPhone=$publicPhone)"
    }

}
