/*
 * Flattens a delivery interval offer into a Parcel and rebuilds it, so it can travel in Android
 * bundles. writeToParcel and createFromParcel walk the fields in one fixed order. The nested
 * restrictions are written inline at their slot rather than as a separate parcelable, and booleans
 * travel as ints.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class AvailableIntervalTime(
    val providerId: String,
    val providerName: String,
    val productCount: Long,
    val restrictions: RestrictionData,
    val intervalId: String,
    val deliveryPrice: Long,
    val storeId: String,
    val startTime: String,
    val endTime: String,
    val timeInterval: String,
    val isAllProducts: Boolean,
    val countNotProducts: Long,
    val isChangeShop: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerId)
        dest.writeString(providerName)
        dest.writeLong(productCount)
        // Written inline, so RestrictionData.createFromParcel must consume exactly these bytes
        // before intervalId is read.
        restrictions.writeToParcel(dest, flags)
        dest.writeString(intervalId)
        dest.writeLong(deliveryPrice)
        dest.writeString(storeId)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(timeInterval)
        // Booleans go out as 1 or 0 and come back as true for any non-zero int.
        dest.writeInt(if (isAllProducts) 1 else 0)
        dest.writeLong(countNotProducts)
        dest.writeInt(if (isChangeShop) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AvailableIntervalTime> {

        override fun createFromParcel(parcel: Parcel): AvailableIntervalTime {
            return AvailableIntervalTime(
                providerId = parcel.readString()!!,
                providerName = parcel.readString()!!,
                productCount = parcel.readLong(),
                restrictions = RestrictionData.createFromParcel(parcel),
                intervalId = parcel.readString()!!,
                deliveryPrice = parcel.readLong(),
                storeId = parcel.readString()!!,
                startTime = parcel.readString()!!,
                endTime = parcel.readString()!!,
                timeInterval = parcel.readString()!!,
                isAllProducts = parcel.readInt() != 0,
                countNotProducts = parcel.readLong(),
                isChangeShop = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AvailableIntervalTime?> {
            return arrayOfNulls(size)
        }
    }
}
