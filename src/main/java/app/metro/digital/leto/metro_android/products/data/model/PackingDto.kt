/*
 * Holds a packing's nullable size and type as a Parcelable, with equality, hashing and text form
 * all built from both fields.
 */
package app.metro.digital.leto.metro_android.products.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PackingDto(
    val size: Double?,
    val type: String?
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackingDto) return false

        if (size != other.size) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null size or type hashes to 0, so a packing with both fields null gets hash 0.
        var result = size.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PackingDto(size=$size, type=$type)"
    }
}
