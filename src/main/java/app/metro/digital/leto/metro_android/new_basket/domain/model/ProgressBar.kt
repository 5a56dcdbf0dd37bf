/*
 * Carries a progress bar's texts, its numeric progress, its list of intervals and a code across
 * Android Parcel boundaries. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in exactly that order, so adding or reordering a field means
 * changing both sides together. Intervals go through ProgressBarInterval's own writer and CREATOR,
 * nested inline in the same parcel.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressBar(
    val disclaimer: String?,
    val title: String?,
    val description: String?,
    val progress: Int,
    val progressBarIntervals: List<ProgressBarInterval>,
    val code: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProgressBar> {
        override fun createFromParcel(parcel: Parcel): ProgressBar {
            val disclaimer =  parcel.readString()
            val title =  parcel.readString()
            val description =  parcel.readString()
            val progress =  parcel.readInt()
            // Intervals are stored as a count followed by the items, without per-item null markers
            val size =  parcel.readInt()
            // Capacity is the count just read; a bar with two intervals gives size 2 and two
            // nested reads, each taking one Int and one String.
            val progressBarIntervals =  ArrayList<ProgressBarInterval>(size)
            for (i in 0 until size) {
                progressBarIntervals.add(ProgressBarInterval.CREATOR.createFromParcel(parcel))
            }
            val code =  parcel.readString()

            return ProgressBar(
                disclaimer = disclaimer,
                title = title,
                description = description,
                progress = progress!!,
                progressBarIntervals = progressBarIntervals,
                code = code
            )
        }

        override fun newArray(size: Int): Array<ProgressBar?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(disclaimer)
            writeString(title)
            writeString(description)
            writeInt(progress)
            // The count must come before the items so the reader knows how many nested intervals
            // to take before it reads code.
            writeInt(progressBarIntervals.size)
            progressBarIntervals.forEach { it.writeToParcel(this, flags) }
            writeString(code)
        }
    }
}
