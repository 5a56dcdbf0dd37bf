/*
 * Holds a coupon whose isDmCoupon is true as an immutable CouponInfo that can be passed through an
 * Android Parcel. The Parcel constructor reads fields in the same order and encoding that
 * writeToParcel writes them, so adding, removing or reordering a field means changing both
 * together. CREATOR rebuilds instances from a parcel.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.Image

import unnamed.CouponInfo

data class UnifiedCoupon(
    override val id: Int?,
    val name: String?,
    override val startDate: String?,
    override val endDate: String?,
    override val healthWarning: Boolean,
    override val couponRules: String,
    override val productGroups: List<String>,
    val image: Image,
    val disclaimer: String,
    val text: String,
    val dmCodeImage: Image
) : CouponInfo, Parcelable {
    override val isDmCoupon: Boolean
        get() = true

    /**
     * A constant key, so every instance yields the same cache key whatever its data.
     */
    override val imageCacheKey: String
        get() = "unified_coupon_dm"

    /**
     * The !! on couponRules, productGroups, disclaimer and text throws if the parcel holds null
     * there; the field order differs from CommonCoupon, so the two parcel layouts cannot be read
     * as each other.
     */
    constructor(parcel: Parcel) : this(
        // Nullable id is stored as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        Image.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        Image.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(if (healthWarning) 1 else 0)
        parcel.writeString(couponRules)
        parcel.writeStringList(productGroups)
        image.writeToParcel(parcel, flags)
        parcel.writeString(disclaimer)
        parcel.writeString(text)
        // dmCodeImage is written last, matching the final read in the Parcel constructor.
        dmCodeImage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnifiedCoupon> = object : Parcelable.Creator<UnifiedCoupon> {
            override fun createFromParcel(parcel: Parcel): UnifiedCoupon {
                return UnifiedCoupon(parcel)
            }

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<UnifiedCoupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
