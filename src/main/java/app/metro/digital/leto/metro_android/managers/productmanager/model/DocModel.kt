/*
 * Holds a document's name and source string, filled by Gson and passed as a Parcelable. Both
 * fields are non-null in Kotlin, with source defaulting to an empty string, and they are written
 * and read in the order name then source.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class DocModel(
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("source")
    private var source: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocModel) return false
        if (name != other.name) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocModel(name=$name, source=$source)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocModel> = DocModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(source)
        }
    }

    class DocModelCreator : Parcelable.Creator<DocModel> {
        override fun createFromParcel(source: Parcel): DocModel {
            with(source) {
                // The non-null assertions throw NullPointerException if either string in the
                // parcel is null; writeToParcel takes both values from non-null fields, so a
                // matching round trip yields two strings.
                return DocModel(readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<DocModel?> {
            return arrayOfNulls(size)
        }
    }
}
