/*
 * Holds the current catalog category selection (first-level id, one or more second-level ids, an
 * opening flag and an optional first-level position) so it can be passed through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must treat the fields in the same order.
 * Every nullable value gets a 0/1 presence flag, and the Boolean is stored as an Int.
 */
package app.metro.digital.leto.metro_android.catalog.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedCategories(
    val firstLevelId: Int?,
    val secondLevelId: Int?,
    val secondLevelIds: List<Int>?,
    val isOpening: Boolean,
    val firstLevelPosition: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCategories> =
            object : Parcelable.Creator<SelectedCategories> {
                override fun createFromParcel(parcel: Parcel): SelectedCategories {
                    return SelectedCategories(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The element count precedes the ints. For example, listOf(4, 9) is
                            // written as 1, 2, 4, 9, and the reader uses the 2 to know how many
                            // values to take.
                            val count = parcel.readInt()
                            ArrayList<Int>(count).apply { repeat(count) { add(parcel.readInt()) } }
                        },
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<SelectedCategories?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * With firstLevelId = null and secondLevelId = 5, the stream starts 0, 1, 5. A missing value
     * takes one slot and a present one takes two.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (firstLevelId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(firstLevelId)
        }
        if (secondLevelId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(secondLevelId)
        }
        if (secondLevelIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(secondLevelIds.size)
            secondLevelIds.forEach { out.writeInt(it) }
        }
        // The reader treats any nonzero int as true, which matches the 1 written here.
        out.writeInt(if (isOpening) 1 else 0)
        // firstLevelPosition has a default of null but is always written with its flag, so it is
        // also the last value createFromParcel reads.
        if (firstLevelPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(firstLevelPosition)
        }
    }
}
