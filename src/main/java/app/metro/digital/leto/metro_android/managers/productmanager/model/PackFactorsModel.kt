/*
 * Wraps a single double named instamart for Gson parsing and Parcelable transfer. It is written as
 * one raw double with no flag or class name, so when embedded inside another parcel, as
 * PackingModel does, it takes exactly one double slot and is read back with readDouble.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class PackFactorsModel(
    @field:SerializedName("instamart")
    private val instamart: Double,
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackFactorsModel) return false
        // compareTo, rather than ==, keeps NaN equal to itself and separates 0.0 from -0.0,
        // matching the Double hashCode below.
        if (instamart.compareTo(other.instamart) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        return instamart.hashCode()
    }

    override fun toString(): String {
        return "PackFactorsModel(instamart=$instamart)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply { writeDouble(instamart) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackFactorsModel> = PackFactorsModelCreator()
    }

    class PackFactorsModelCreator : Parcelable.Creator<PackFactorsModel> {
        override fun createFromParcel(source: Parcel): PackFactorsModel {
            with(source) {
                return PackFactorsModel(readDouble())
            }
        }

        override fun newArray(size: Int): Array<PackFactorsModel?> {
            return arrayOfNulls(size)
        }
    }
}
