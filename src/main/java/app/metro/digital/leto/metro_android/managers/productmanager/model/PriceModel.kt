/*
 * Holds a product's price data, which Gson fills from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must keep the same field order: three floats, the offline price, the discount, the promo flag,
 * the online levels, mnOnline, the type, x, y and optCount. If either side is reordered without
 * the other, every later field is read from the wrong bytes. Android rebuilds the object through
 * CREATOR.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import kotlinx.parcelize.parcelableCreator

data class PriceModel(
        @SerializedName("price")
        val price: Float,
        @SerializedName("action_price")
        val actionPrice: Float,
        @SerializedName("old_price")
        val oldPrice: Float,
        @SerializedName("offline")
        val offlinePrice: OfflinePriceModel? = null,
        @SerializedName("discount")
        val discount: Int,
        @SerializedName("is_promo")
        val isPromo: Boolean = false,
        @SerializedName("onlineLevels")
        val onlineLevels: List<OnlineLevels>? = ArrayList(),
        val mnOnline: MnPromo? = null,
        @SerializedName("type")
        val type: PriceType? = null,
        @SerializedName("x")
        val x: Int = 0,
        @SerializedName("y")
        val y: Int = 0,
        @SerializedName("opt_count")
        val optCount: Int = 0
) : Parcelable {
    /**
     * The kind of offer the price carries; the basket and the catalogue price view branch on it.
     */
    enum class PriceType {
        defaultPrice,
        superPrice,
        xByY,
        priceFrom,
        discount,
        discountLevels,
        everyX
    }

    // Nullable values are preceded by an int marker: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            if (parcel.readInt() == 0) null else OfflinePriceModel.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<OnlineLevels>(size).apply {
                    // The list is read as a marker, then a size, then each element. For example,
                    // two levels come back from 1, 2, level, level, and the ArrayList is sized
                    // from that count.
                    repeat(size) { add(parcelableCreator<OnlineLevels>().createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcelableCreator<MnPromo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PriceType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * The writes below must follow the argument order of the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(price)
        parcel.writeFloat(actionPrice)
        parcel.writeFloat(oldPrice)
        if (offlinePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The offline price writes itself inline with no class name, so the reader calls
            // OfflinePriceModel.CREATOR directly instead of a generic readParcelable.
            offlinePrice.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discount)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt((if (isPromo) 1 else 0))
        if (onlineLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many to read. An
            // empty list writes 1, 0 and comes back empty rather than null.
            parcel.writeInt(onlineLevels.size)
            for (level in onlineLevels) {
                level.writeToParcel(parcel, flags)
            }
        }
        if (mnOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mnOnline.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type is stored by ordinal and read back by indexing PriceType.values(), so both
            // sides depend on the declaration order of the enum entries.
            parcel.writeInt(type.ordinal)
        }
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(optCount)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up this companion, named CREATOR, to rebuild instances. newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel): PriceModel {
            return PriceModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceModel?> {
            return arrayOfNulls(size)
        }
    }
}
