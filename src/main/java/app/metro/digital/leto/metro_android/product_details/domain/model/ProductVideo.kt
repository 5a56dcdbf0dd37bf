/*
 * Pairs a video URL with its position and parcels them as one string followed by one int, read
 * back in the same order.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductVideo(
    val url: String,
    private val position: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVideo> = object : Parcelable.Creator<ProductVideo> {
            override fun createFromParcel(parcel: Parcel): ProductVideo? {
                // url is a non-null property, so writeToParcel never emits a null string. The !!
                // can fail only on a parcel whose bytes did not come from writeToParcel.
                return ProductVideo(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProductVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(position)
    }

}
