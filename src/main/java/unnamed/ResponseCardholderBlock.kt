/*
 * Gson maps the blockingReasonCd JSON field into this value holder. Equality, hashing and toString
 * all depend only on that one nullable field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ResponseCardholderBlock(
    @field:SerializedName("blockingReasonCd") private val blockingReasonCd: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ResponseCardholderBlock) {
            return false
        }

        if (blockingReasonCd != other.blockingReasonCd) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null reason hashes to 0, so all instances without a reason share one hash.
        return blockingReasonCd?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseCardholderBlock(blockingReasonCd=$blockingReasonCd)"
    }
}
