/*
 * Carries one service row's name and drawable id through an Android Parcel. writeToParcel writes
 * the string and then the int, and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model

import android.os.Parcel
import android.os.Parcelable

data class ServicesViewModel(
        val name: String,
        val drawableId: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(drawableId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServicesViewModel> = object : Parcelable.Creator<ServicesViewModel> {
            override fun createFromParcel(`in`: Parcel): ServicesViewModel {
                // readString returns a nullable String, so !! throws if the parcel holds no name
                // at this position.
                return ServicesViewModel(`in`.readString()!!, `in`.readInt())
            }

            override fun newArray(size: Int): Array<ServicesViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
