/*
 * Carries a product list's sort order and filter choices, and writes its own Parcelable form.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: sort by its
 * enum name, three flags as 0 or 1, then each nullable field behind a 0 or 1 presence int.
 */
package app.metro.digital.leto.metro_android.products.pagination

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.type.Sort
import kotlinx.parcelize.parcelableCreator

data class SelectedFilter(
        val sort: Sort,
        val isEshop: Boolean = false,
        val isPromo: Boolean = false,
        val isPriceLevels: Boolean = false,
        val priceRange: ProductsFilter.PriceRange? = null,
        val attributes: MutableList<ProductsFilter.Attribute>? = null
): Parcelable {

    class Creator : Parcelable.Creator<SelectedFilter> {
        /**
         * Reads fields back in writeToParcel's order. A Sort name with no matching constant makes
         * valueOf throw, and a null string fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = SelectedFilter(
                sort = Sort.valueOf(parcel.readString()!!),
                isEshop = parcel.readInt() != 0,
                isPromo = parcel.readInt() != 0,
                isPriceLevels = parcel.readInt() != 0,
                priceRange = if (parcel.readInt() == 0) null else parcelableCreator<ProductsFilter.PriceRange>().createFromParcel(parcel),
                attributes = if (parcel.readInt() == 0) null else {
                    // The count follows the presence int, so a list of 3 reads as 1, 3, then three
                    // attributes. An empty list comes back non-null with size 0.
                    val size = parcel.readInt()
                    val array: MutableList<ProductsFilter.Attribute> = ArrayList(size)
                    repeat(size) { array.add(parcelableCreator<ProductsFilter.Attribute>().createFromParcel(parcel)) }
                    array
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectedFilter?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedFilter> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(sort.name)
        writeInt(if (isEshop) 1 else 0)
        writeInt(if (isPromo) 1 else 0)
        writeInt(if (isPriceLevels) 1 else 0)
        // A leading 0 or 1 tells the reader whether a PriceRange follows.
        if (priceRange == null) writeInt(0)
        else {
            writeInt(1)
            priceRange.writeToParcel(this, flags)
        }
        if (attributes == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(attributes.size)
            attributes.forEach { it.writeToParcel(this, flags) }
        }
    }
}
