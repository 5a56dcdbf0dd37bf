/*
 * Holds the sort choices, extra filters, price range and optional attribute filters for a product
 * query, and writes them to a Parcel in that fixed order. The two Selectable lists are written as
 * a size followed by their items, with no null flag. The price range is written inline as a
 * parcelable, and attributes get a 1 or 0 presence flag before their size.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.Selectable

data class FetchProductsQueryFilter(
    val sort: List<Selectable<Sorting>> = emptyList(),
    val additionalFilter: List<Selectable<AdditionalFiltration>>,
    val priceRange: ProductsFilter.PriceRange,
    val attributes: List<ProductsFilter.Attribute>?
) : Parcelable {
    /**
     * The casts are unchecked because the creator returns a Selectable of unknown type, and the
     * item type rests only on read order, so sort must stay before additionalFilter on both sides.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        ArrayList<Selectable<Sorting>>().apply {
            val size = parcel.readInt()
            repeat(size) { add(parcelableCreator<Selectable<*>>().createFromParcel(parcel) as Selectable<Sorting>) }
        },
        ArrayList<Selectable<AdditionalFiltration>>().apply {
            val size = parcel.readInt()
            repeat(size) { add(parcelableCreator<Selectable<*>>().createFromParcel(parcel) as Selectable<AdditionalFiltration>) }
        },
        parcelableCreator<ProductsFilter.PriceRange>().createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ProductsFilter.Attribute>(size).apply { repeat(size) { add(ProductsFilter.Attribute.CREATOR.createFromParcel(parcel)) } }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort.size)
        sort.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(additionalFilter.size)
        additionalFilter.forEach { it.writeToParcel(parcel, flags) }
        priceRange.writeToParcel(parcel, flags)
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attributes.size)
            attributes.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FetchProductsQueryFilter> {
        override fun createFromParcel(parcel: Parcel) = FetchProductsQueryFilter(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FetchProductsQueryFilter>(size)
    }
}
