/*
 * Names the situations in which notification pre-permission is asked, and parcels each value as
 * its constant name so it can be passed between Android components.
 */
package app.metro.digital.leto.metro_android.notifications.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class PrePermissionType : Parcelable {
    FirstOrder,
    AppStarted,
    Stocks;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PrePermissionType> {
        override fun createFromParcel(parcel: Parcel): PrePermissionType {
            // The name is read back with valueOf, so renaming a constant makes old parcels fail
            // with an exception, and a null string fails at the !! check.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrePermissionType?> {
            return arrayOfNulls(size)
        }
    }
}
