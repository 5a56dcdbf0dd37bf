/*
 * Maps a cardholder's program status from the JSON keys named in the annotations. All three fields
 * are nullable, so any missing key is left as null. equals and hashCode compare every field by
 * value, and a null field adds 0 to the hash.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AlcoguruCardholderStatusDto(
    @SerializedName("auth_id") val authId: String?,
    @SerializedName("program_available") val isProgramAvailable: Boolean?,
    @SerializedName("program_is_active") val isProgramActive: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlcoguruCardholderStatusDto) return false

        if (authId != other.authId) return false
        if (isProgramAvailable != other.isProgramAvailable) return false
        if (isProgramActive != other.isProgramActive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authId?.hashCode() ?: 0
        result = 31 * result + (isProgramAvailable?.hashCode() ?: 0)
        result = 31 * result + (isProgramActive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlcoguruCardholderStatusDto(authId=$authId, isProgramAvailable=$isProgramAvailable, isProgramActive=$isProgramActive)"
    }
}
