/*
 * Holds two optional subscription flags and parcels them so that null, true and false all survive
 * the round trip.
 */
package app.metro.digital.leto.metro_android.galvenor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both flags default to null, so Subscriptions() parcels as two zero markers and nothing else.
 */
data class Subscriptions(val isMobileSubscribed: Boolean? = null, val isEmailSubscribed: Boolean? = null) : Parcelable {

    // Each nullable flag is written as a presence marker (0 = null, 1 = set) followed by its value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isMobileSubscribed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMobileSubscribed) 1 else 0)
        }

        if (isEmailSubscribed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEmailSubscribed) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Subscriptions> {

        override fun createFromParcel(parcel: Parcel): Subscriptions {
            // Each takeIf reads a marker; 0 yields null and skips the value, otherwise the next
            // int becomes the flag. Arguments are read left to right, so for example a written
            // 1,0,0 reads back as (false, null).
            return Subscriptions(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            )
        }

        override fun newArray(size: Int): Array<Subscriptions?> {
            return arrayOfNulls(size)
        }
    }
}
