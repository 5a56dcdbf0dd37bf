/*
 * Holds the options for opening the shipping method picker and moves them through a Parcel.
 * writeToParcel and the private Parcel constructor must keep the same order: the success action, a
 * presence flag followed by the tab name, and then two booleans written as 0 or 1.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

class MethodPickerArgs(
    val successAction: Int = PickerSuccessAction.BACK,
    val defaultTab: ShippingMethod? = null,
    val needShowSkipAction: Boolean = false,
    val shouldShowBackButton: Boolean = true
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            // A 0 flag means no tab and no string follows. Otherwise the enum name is read, and a
            // name that is not a ShippingMethod makes valueOf throw.
            if (it == 0) null
            else ShippingMethod.valueOf(parcel.readString()!!)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(successAction)
        if (defaultTab == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(defaultTab.name)
        }
        parcel.writeInt(if (needShowSkipAction) 1 else 0)
        parcel.writeInt(if (shouldShowBackButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable.Creator through the name CREATOR when it rebuilds the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MethodPickerArgs> {
        override fun createFromParcel(parcel: Parcel): MethodPickerArgs {
            return MethodPickerArgs(parcel)
        }

        override fun newArray(size: Int): Array<MethodPickerArgs?> {
            return arrayOfNulls(size)
        }
    }
}
