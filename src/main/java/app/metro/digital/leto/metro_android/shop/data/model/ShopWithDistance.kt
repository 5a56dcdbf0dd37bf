/*
 * Pairs a shop with its distance, an optional logistics store and an optional visibility flag, and
 * serializes them to a Parcel by hand. Both directions walk the fields in the same order: shop,
 * distance, then each optional field behind an int marker.
 */
package app.metro.digital.leto.metro_android.shop.data.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import kotlinx.parcelize.parcelableCreator

data class ShopWithDistance(
    val shop: ShopModel,
    val distance: Distance,
    val logistics: LogisticsStore? = null,
    val isVisibleDistance: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        shop.writeToParcel(dest, flags)
        distance.writeToParcel(dest, flags)
        // A marker of 1 means a LogisticsStore follows, and a lone 0 means null, so the reader
        // knows whether to parse it.
        logistics?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // A nullable Boolean takes two ints when set and one when null: false writes 1,0, true
        // writes 1,1 and null writes 0.
        isVisibleDistance?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopWithDistance> {
        /**
         * Arguments follow the write order, and each readInt marker decides whether the next value
         * is read.
         */
        override fun createFromParcel(parcel: Parcel): ShopWithDistance {
            return ShopWithDistance(
                parcelableCreator<ShopModel>().createFromParcel(parcel),
                Distance.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LogisticsStore.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ShopWithDistance?> {
            return arrayOfNulls(size)
        }
    }
}
