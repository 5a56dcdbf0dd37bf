/*
 * Immutable value made of an id, six boolean flags, three strings and two Text values, which
 * crosses a Parcel field by field. As a data class, its equals, hashCode and toString come from
 * all eleven constructor properties. writeToParcel and createFromParcel must list the fields in
 * the same order.
 */
package app.metro.digital.leto.metro_android.new_basket.ui.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.Text

data class TimeInterval(
    val intervalId: String,
    val isIntervalValid: Boolean,
    val isSelected: Boolean,
    val hasRestrictionErrors: Boolean,
    val time: String,
    val deliveryService: String,
    val deliveryPriceText: Text,
    val isShopChanged: Boolean,
    val productsAvailabilityText: Text,
    val hasErrors: Boolean,
    val isDeliveryWithSurge: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(intervalId)
        // Each boolean is written as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (isIntervalValid) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (hasRestrictionErrors) 1 else 0)
        dest.writeString(time)
        dest.writeString(deliveryService)
        // writeParcelable stores the Text's class name before its data, which lets readParcelable
        // rebuild the concrete type with TimeInterval's class loader.
        dest.writeParcelable(deliveryPriceText, flags)
        dest.writeInt(if (isShopChanged) 1 else 0)
        dest.writeParcelable(productsAvailabilityText, flags)
        dest.writeInt(if (hasErrors) 1 else 0)
        dest.writeInt(if (isDeliveryWithSurge) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TimeInterval> {
        override fun createFromParcel(parcel: Parcel): TimeInterval {
            // Reads the fields in writeToParcel's order. !! makes a null string or Text throw
            // rather than build a partial interval.
            return TimeInterval(
                intervalId = parcel.readString()!!,
                isIntervalValid = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                hasRestrictionErrors = parcel.readInt() != 0,
                time = parcel.readString()!!,
                deliveryService = parcel.readString()!!,
                deliveryPriceText = parcel.readParcelable<Text>(TimeInterval::class.java.classLoader)!!,
                isShopChanged = parcel.readInt() != 0,
                productsAvailabilityText = parcel.readParcelable<Text>(TimeInterval::class.java.classLoader)!!,
                hasErrors = parcel.readInt() != 0,
                isDeliveryWithSurge = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TimeInterval?> {
            return arrayOfNulls(size)
        }
    }
}
