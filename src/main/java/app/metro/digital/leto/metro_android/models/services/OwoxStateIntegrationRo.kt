/*
 * Wraps an is_active flag and a nested OwoxStateIntegrationContent parsed from JSON, and makes the
 * pair parcelable. writeToParcel appends its own int and then lets the content append its int, so
 * the parcel holds two ints in that order. createFromParcel reads them back in the same order.
 */
package app.metro.digital.leto.metro_android.models.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OwoxStateIntegrationRo(
    @SerializedName("is_active")
    val isActive: Boolean = true,
    @SerializedName("content")
    val content: OwoxStateIntegrationContent
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isActive) 1 else 0)
        // The content writes straight into the same Parcel rather than through writeParcelable, so
        // no class name is recorded and reading must call its CREATOR directly.
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwoxStateIntegrationRo> {
        override fun createFromParcel(parcel: Parcel): OwoxStateIntegrationRo {
            // The outer flag is read first, since both reads take the next int at the current
            // parcel position.
            return OwoxStateIntegrationRo(
                parcel.readInt() != 0,
                OwoxStateIntegrationContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OwoxStateIntegrationRo?> {
            return arrayOfNulls(size)
        }
    }

}
