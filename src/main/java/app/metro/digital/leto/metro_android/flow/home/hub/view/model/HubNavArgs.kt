/*
 * Carries a single Boolean as Android navigation arguments and packs it into a Parcel as one int.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view.model

import android.os.Parcel
import android.os.Parcelable

data class HubNavArgs(
    val shouldTriggerBlackFridaySubscription: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes out as 1 or 0, and createFromParcel treats any nonzero int as true, so
        // these two methods must stay in step.
        parcel.writeInt(if (shouldTriggerBlackFridaySubscription) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HubNavArgs> {
        override fun createFromParcel(parcel: Parcel): HubNavArgs {
            return HubNavArgs(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HubNavArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
