/*
 * Holds one replacement choice as three non-null strings that default to empty. It is parceled by
 * hand and its companion keeps a set of string constants.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class ReplacementOption(
    val id: String = "",
    val name: String = "",
    val description: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementOption> = object : Parcelable.Creator<ReplacementOption> {
            // The !! assertions depend on writeToParcel never writing null, because the fields are
            // non-null. A parcel with null in these slots throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ReplacementOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ReplacementOption>(size)
        }

        /**
         * These plain string constants are grouped in the companion; parceling does not read or
         * write them.
         */
        const val CALL = "call"
        const val REPLACE = "replace"
        const val CANCEL = "cancel"
        const val CALL_OR_REPLACE = "call_or_replace"
        const val CALL_OR_CANCEL = "call_or_cancel"
    }
}
