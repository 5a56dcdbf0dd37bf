/*
 * Groups an optional selected replacement option, an optional Int disclaimer and a list of
 * selectable options, and parcels them by hand. Each nullable field is written as a 0/1 presence
 * marker, followed by its value only when present. The list follows as a size and then its items.
 * createFromParcel reads each marker before deciding whether to consume a value, so the write and
 * read sequences must stay aligned.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.Selectable
import kotlinx.parcelize.parcelableCreator

data class ReplacementOptions(
    val selectedReplacementOption: ReplacementOption?,
    val disclaimer: Int?,
    val replacementOptions: List<Selectable<ReplacementOption>>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectedReplacementOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The option is written inline without a class name, so reading calls
            // ReplacementOption.CREATOR directly.
            selectedReplacementOption.writeToParcel(parcel, flags)
        }

        if (disclaimer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a disclaimer of 5 writes 1 then 5, while null writes only 0.
            parcel.writeInt(disclaimer)
        }
        parcel.writeInt(replacementOptions.size)
        // Each Selectable writes itself; reading recovers the items with the creator for
        // Selectable<ReplacementOption>.
        replacementOptions.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ReplacementOptions> {

        override fun createFromParcel(parcel: Parcel): ReplacementOptions {
            val selectedReplacementOption = if (parcel.readInt() == 0) {
                null
            } else {
                ReplacementOption.CREATOR.createFromParcel(parcel)
            }
            // Any nonzero marker counts as present, and then the next int is read as the
            // disclaimer.
            val disclaimer = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val replacementOptions = List(parcel.readInt()) {
                // parcelableCreator resolves the CREATOR of the Selectable type, and it is called
                // once for each counted element.
                parcelableCreator<Selectable<ReplacementOption>>().createFromParcel(parcel)
            }
            return ReplacementOptions(
                selectedReplacementOption = selectedReplacementOption,
                disclaimer = disclaimer,
                replacementOptions = replacementOptions,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReplacementOptions>(size)
    }
}
