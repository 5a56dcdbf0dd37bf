/*
 * Parcelable analytics event carrying the screen and the filters the user selected. The list is
 * flattened into a count followed by each filter as a parcelable, and the parcel constructor
 * rebuilds it by reading that many entries.
 */
package app.metro.digital.leto.metro_android.products.analitic

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter

data class EventSelectedFilters(
    val screenName: OwoxScreenName,
    val filters: List<ProductsFilter>,
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        OwoxScreenName.valueOf(parcel.readString()!!),
        mutableListOf<ProductsFilter?>().apply {
            // The count written first says how many parcelables follow, e.g. 2 reads two filters
            // and 0 gives an empty list.
            val size = parcel.readInt()
            for (index in 0 until size) {
                // This class's class loader is used to find the filter class while unparceling.
                add(parcel.readParcelable(EventSelectedFilters::class.java.classLoader))
            }
        } as List<ProductsFilter>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName.name)
        parcel.writeInt(filters.size)
        filters.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSelectedFilters> =
            object : Parcelable.Creator<EventSelectedFilters> {
                override fun createFromParcel(parcel: Parcel): EventSelectedFilters {
                    return EventSelectedFilters(parcel)
                }

                override fun newArray(size: Int): Array<EventSelectedFilters?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
