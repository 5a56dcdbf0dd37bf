/*
 * Generic Gson-mapped response wrapper holding a nullable success flag and a nullable data list.
 * It provides value equality and a helper that turns the list into an Optional.
 */
package app.metro.digital.leto.metro_android.family.data.model

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import com.google.gson.annotations.SerializedName

open class FamilyResponse<T>(
        @SerializedName("success")
        open val success: Boolean? = null,
        @SerializedName("data")
        open val data: List<T>? = null
) {

    /**
     * Equality requires the exact same runtime class, so a SlidersResponse never equals a plain
     * FamilyResponse with the same fields; a subclass's own fields, such as errors, are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FamilyResponse<*>

        if (success != other.success) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the hashes of both fields using multiplier 31, with null counting as 0, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    // An empty list is treated the same as missing data
    fun mapProducts(): Optional<List<T>> = data.toOptional()
            .takeIf { it is Some && it.value.isNotEmpty() } ?: None
}
