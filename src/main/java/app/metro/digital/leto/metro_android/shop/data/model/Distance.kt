/*
 * Holds a distance amount and its unit, and writes itself to and reads itself from a Parcel by
 * hand.
 */
package app.metro.digital.leto.metro_android.shop.data.model

import android.os.Parcel
import android.os.Parcelable

data class Distance(val value: Double, val measureUnit: DistanceMeasureUnit) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        dest.writeString(measureUnit.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Distance> {
        /**
         * Reads the value and then the unit name, in the order writeToParcel uses; valueOf throws
         * on a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Distance {
            return Distance(
                parcel.readDouble(),
                DistanceMeasureUnit.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Distance?> {
            return arrayOfNulls(size)
        }
    }
}
