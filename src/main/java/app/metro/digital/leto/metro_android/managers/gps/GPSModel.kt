/*
 * Holds an optional last known Location and carries it across Android Parcel boundaries, alongside
 * two fixed latitude and longitude constants. writeToParcel stores the Location as a nested
 * Parcelable, and GPSModelCreator reads it back with this class's class loader, so a null Location
 * comes back as null.
 */
package app.metro.digital.leto.metro_android.managers.gps

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class GPSModel(var mLastKnownLocation: Location? = null) : Parcelable {

    companion object {
        const val DEFAULT_COORDINATES_LAT: Double = 55.755825937505690
        const val DEFAULT_COORDINATES_LNG: Double = 37.617300152778625
        @JvmField
        val CREATOR: Parcelable.Creator<GPSModel> = GPSModelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mLastKnownLocation, flags)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "GPSModel(mLastKnownLocation=$mLastKnownLocation)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GPSModel) return false
        if (mLastKnownLocation != other.mLastKnownLocation) return false
        return true
    }

    override fun hashCode(): Int {
        // A null Location hashes to 0, matching equals, which treats two models whose locations
        // are both null as equal.
        return mLastKnownLocation?.hashCode() ?: 0
    }



    class GPSModelCreator : Parcelable.Creator<GPSModel> {
        override fun createFromParcel(source: Parcel): GPSModel =
            GPSModel(source.readParcelable<Location>(GPSModel::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<GPSModel>(size)
    }
}
