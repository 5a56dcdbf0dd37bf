/*
 * Holds the reply to a profile update as Gson reads it: each key named in @SerializedName fills
 * one nullable property, and a missing key leaves it null. equals, hashCode and toString are
 * written out by hand over the same five fields, in the form a data class would produce.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserProfileUpdateDto(
        @field:SerializedName("result")
        val result: String? = null,
        @field:SerializedName("card")
        val card: String? = null,
        @field:SerializedName("user_id")
        val userId: String? = null,
        @field:SerializedName("errorMessage")
        val errorMessage: String? = null,
        @field:SerializedName("errorCode")
        val errorCode: Int? = null
) {
    /**
     * Two instances are equal only when all five fields are equal, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfileUpdateDto) return false
        if (result != other.result) return false
        if (card != other.card) return false
        if (userId != other.userId) return false
        if (errorMessage != other.errorMessage) return false
        if (errorCode != other.errorCode) return false
        return true
    }

    /**
     * Mixes the five fields with multiplier 31, and null counts as 0. For example, only
     * errorCode=1 set gives 0, 0, 0, 0, then 31*0+1 = 1.
     */
    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (card?.hashCode() ?: 0)
        result1 = 31 * result1 + (userId?.hashCode() ?: 0)
        result1 = 31 * result1 + (errorMessage?.hashCode() ?: 0)
        result1 = 31 * result1 + (errorCode?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String = "UserProfileUpdateDto(result=$result, card=$card, userId=$userId, errorMessage=$errorMessage, errorCode=$errorCode)"
}
