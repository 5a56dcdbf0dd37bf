/*
 * Groups the characteristic filters of one multi-card and parcels them by hand. writeToParcel
 * emits the id, then the list length, then each filter. The secondary constructor reads the same
 * sequence and hands each element to the filter class's CREATOR.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MultiCardFilter(
    val multiCardId: Int,
    val filters: List<MultiCardCharacteristicFilter>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        multiCardId = parcel.readInt(),
        filters = mutableListOf<MultiCardCharacteristicFilter>().apply {
            // The count written first decides how many elements are read. A count of 0 yields an
            // empty list, and a wrong count misaligns every later read.
            repeat(parcel.readInt()) {
                add(MultiCardCharacteristicFilter.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(multiCardId)
        writeInt(filters.size)
        filters.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class MultiCardFilterCreator : Parcelable.Creator<MultiCardFilter> {
        override fun createFromParcel(parcel: Parcel) = MultiCardFilter(parcel)

        override fun newArray(size: Int): Array<MultiCardFilter?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MultiCardFilter> = MultiCardFilterCreator()
    }
}
