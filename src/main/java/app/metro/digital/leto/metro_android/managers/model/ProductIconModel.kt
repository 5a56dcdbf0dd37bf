/*
 * Pairs an icon name with its URL, as parsed by Gson and passed as a Parcelable. The two strings
 * are written and read in the same order, name then url, and either may be null on both sides.
 */
package app.metro.digital.leto.metro_android.managers.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class ProductIconModel(
    @field:SerializedName("name")
    private val name: String?,
    @field:SerializedName("icon")
    val url: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductIconModel) return false
        if (name != other.name) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31 * hash(name) + hash(url), counting null as 0; with both
        // fields null the result is 0, and Int overflow simply wraps.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductIconModel(name=$name, url=$url)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductIconModel> = ProductIconModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(url)
        }
    }

    class ProductIconModelCreator : Parcelable.Creator<ProductIconModel> {
        override fun createFromParcel(source: Parcel): ProductIconModel {
            with(source) {
                // Argument order matters: the first readString is the name and the second is the
                // url.
                return ProductIconModel(readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<ProductIconModel?> {
            return arrayOfNulls(size)
        }
    }
}
