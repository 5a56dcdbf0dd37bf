/*
 * Holds one coupon's data as an immutable value that implements CouponInfo and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order and encoding: a nullable int is a 0/1 flag followed by the value, a boolean
 * is 0 or 1, and each Image is written and read by Image's own parcel code. CREATOR is what
 * Android calls to rebuild an instance from a parcel.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.Image

import unnamed.CouponInfo

data class CommonCoupon(
    override val id: Int? = null,
    val name: String?,
    override val healthWarning: Boolean,
    override val couponRules: String,
    override val startDate: String?,
    override val endDate: String?,
    override val productGroups: List<String>,
    val isNew: Boolean = false,
    val discount: Int?,
    val image: Image,
    val barcodeImage: Image,
    val barcode: String,
    val usagesRemaining: Int,
    val isIncludedInDm: Boolean,
) : CouponInfo, Parcelable {
    /**
     * Fixed to false for this type, while UnifiedCoupon returns true.
     */
    override val isDmCoupon: Boolean
        get() = false

    /**
     * The barcode string serves as the image cache key, so coupons with equal barcodes map to the
     * same key.
     */
    override val imageCacheKey: String
        get() = barcode

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! on couponRules,
     * productGroups and barcode throws if the parcel holds null at those positions.
     */
    constructor(parcel: Parcel) : this(
        // Nullable ints are stored as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        Image.CREATOR.createFromParcel(parcel),
        Image.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeInt(if (healthWarning) 1 else 0)
        parcel.writeString(couponRules)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeStringList(productGroups)
        parcel.writeInt(if (isNew) 1 else 0)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        // Each Image writes its bytes inline here, so Image.CREATOR must read them back at this
        // same position in the constructor.
        image.writeToParcel(parcel, flags)
        barcodeImage.writeToParcel(parcel, flags)
        parcel.writeString(barcode)
        parcel.writeInt(usagesRemaining)
        parcel.writeInt(if (isIncludedInDm) 1 else 0)
    }

    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonCoupon> = object : Parcelable.Creator<CommonCoupon> {
            override fun createFromParcel(parcel: Parcel): CommonCoupon {
                return CommonCoupon(parcel)
            }

            override fun newArray(size: Int): Array<CommonCoupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
