/*
 * Describes a packing with a float size, a type string and nested pack factors, parsed by Gson and
 * passed as a Parcelable. The parcel layout is size, then type, then the PackFactorsModel fields
 * written inline, and PackingModelCreator reads the same three pieces in that order.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class PackingModel(
    @field:SerializedName("size")
    val size: Float,
    @field:SerializedName("type")
    var type: String,
    @field:SerializedName("pack_factors")
    private val packFactors: PackFactorsModel = PackFactorsModel(1.0),
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackingModel) return false
        if (size.compareTo(other.size) != 0) return false
        if (type != other.type) return false
        if (packFactors != other.packFactors) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + packFactors.hashCode()
        return result
    }

    override fun toString(): String {
        return "PackingModel(size=$size, type=$type, packFactors=$packFactors)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeFloat(size)
            writeString(type)
            // Writes the nested model's data directly, with no class name or null marker, so the
            // reader must call PackFactorsModel.CREATOR instead of readParcelable.
            packFactors.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackingModel> = PackingModelCreator()
    }

    class PackingModelCreator : Parcelable.Creator<PackingModel> {
        override fun createFromParcel(source: Parcel): PackingModel {
            with(source) {
                return PackingModel(readFloat(), readString()!!,
                    PackFactorsModel.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<PackingModel?> {
            return arrayOfNulls(size)
        }
    }
}
