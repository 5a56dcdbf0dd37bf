/*
 * Stores a current and an old price as floats, both defaulting to 0, for Gson parsing and
 * Parcelable transfer. The parcel holds two raw floats, price then oldPrice, with no presence
 * flags, so the creator reads them back by position.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class OfflinePriceModel(
    @field:SerializedName("price")
    val price: Float = 0f,
    @field:SerializedName("old_price")
    private val oldPrice: Float = 0f
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflinePriceModel) return false
        // compareTo gives a total order in which NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with the Float hashCode used below.
        if (price.compareTo(other.price) != 0) return false
        if (oldPrice.compareTo(other.oldPrice) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = price.hashCode()
        // Two models that compare equal on both prices therefore always produce the same combined
        // hash.
        result = 31 * result + oldPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfflinePriceModel(price=$price, oldPrice=$oldPrice)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflinePriceModel> = OfflinePriceModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeFloat(price)
            writeFloat(oldPrice)
        }
    }

    class OfflinePriceModelCreator : Parcelable.Creator<OfflinePriceModel> {
        override fun createFromParcel(source: Parcel): OfflinePriceModel {
            with(source) {
                return OfflinePriceModel(readFloat(), readFloat())
            }
        }

        override fun newArray(size: Int): Array<OfflinePriceModel?> {
            return arrayOfNulls(size)
        }
    }
}
