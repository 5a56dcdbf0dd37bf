/*
 * Holds the inputs of a product search and writes them to an Android Parcel by hand: the query,
 * category type, selected category, sort, three flags, an optional price range and optional
 * attributes. writeToParcel and the Parcel constructor must keep the same field order, because the
 * parcel has no field names and a single mismatch shifts every later read. Each nullable field is
 * preceded by an int marker: 1 means present, 0 means null.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.type.Sort

data class SearchParameters(
    val query: String,
    val type: CategoryType,
    val selectCategory: Category,
    val sort: Sort,
    val isEshop: Boolean,
    val isPromo: Boolean,
    val isPriceLevels: Boolean,
    val priceRange: ProductsFilter.PriceRange?,
    val attributes: List<ProductsFilter.Attribute>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CategoryType.valueOf(parcel.readString()!!),
        Category.CREATOR.createFromParcel(parcel),
        Sort.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt() != 0) {
            true -> parcelableCreator<ProductsFilter.PriceRange>().createFromParcel(parcel)
            false -> null
        },
        when (parcel.readInt() != 0) {
            true -> mutableListOf<ProductsFilter.Attribute>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(ProductsFilter.Attribute.CREATOR.createFromParcel(parcel))
                }
            }
            false -> null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(query)
            writeString(type.name)
            selectCategory.writeToParcel(this, flags)
            writeString(sort.name)
            writeInt(if (isEshop) 1 else 0)
            writeInt(if (isPromo) 1 else 0)
            writeInt(if (isPriceLevels) 1 else 0)
            // The marker must be written before the body so the reader knows whether to call the
            // price range creator at all.
            if (priceRange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                priceRange.writeToParcel(this, flags)
            }
            if (attributes == null) {
                writeInt(0)
            } else {
                // An empty list writes 1 then 0 and reads back as an empty list rather than null.
                writeInt(1)
                writeInt(attributes.size)
                attributes.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchParameters> {
        override fun createFromParcel(parcel: Parcel): SearchParameters {
            return SearchParameters(parcel)
        }

        override fun newArray(size: Int): Array<SearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
