/*
 * Holds a progress bar model with its ordered interval steps and writes its Parcelable form by
 * hand. writeToParcel writes the scalar fields, then the step count, then each step inline.
 * createFromParcel reads them back in exactly that order, so any field added or moved must change
 * in both places.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class ProgressBar(
    val id: Int,
    val disclaimer: String?,
    val title: String?,
    val description: String?,
    val progress: Int,
    val upToIntervalBoundary: Int,
    val progressBarIntervals: List<ProgressBarStep>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(disclaimer)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(progress)
        parcel.writeInt(upToIntervalBoundary)
        // The count prefix tells createFromParcel how many steps follow. An empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(progressBarIntervals.size)
        // Steps are written inline with no class name, so reading must call
        // ProgressBarStep.createFromParcel directly, once per counted step.
        progressBarIntervals.forEach { progressBarStep ->
            progressBarStep.writeToParcel(parcel, flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up on
     * the class.
     */
    companion object CREATOR : Parcelable.Creator<ProgressBar> {

        override fun createFromParcel(parcel: Parcel): ProgressBar {
            // Arguments are read positionally in write order: id, three strings, progress,
            // boundary, then the step count followed by that many steps.
            return ProgressBar(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { ProgressBarStep.createFromParcel(parcel)},
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProgressBar>(size)
    }
}
