/*
 * Carries the chosen product filters, search query, category and category type through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package app.metro.digital.leto.metro_android.productsFilter

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter

data class FilterInfo(
    val filters: List<ProductsFilter>,
    val query: String,
    val category: Category,
    val categoryType: CategoryType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so createFromParcel knows how many filters to read back; an
        // empty list writes only a zero.
        parcel.writeInt(filters.size)

        filters.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(query)
        // Category is written inline with no class marker, so the reader must call
        // Category.CREATOR at exactly this position.
        category.writeToParcel(parcel, flags)
        // The enum is stored by its name, so renaming a CategoryType constant makes valueOf fail
        // for parcels holding the old name.
        parcel.writeString(categoryType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterInfo> {
        override fun createFromParcel(parcel: Parcel): FilterInfo {
            val filters = List(parcel.readInt()) {
                parcel.readParcelable<ProductsFilter>(FilterInfo::class.java.classLoader)
            }
            val query = parcel.readString()
            val category = Category.CREATOR.createFromParcel(parcel)
            val categoryType = CategoryType.valueOf(parcel.readString())
            return FilterInfo(
                filters,
                query,
                category,
                categoryType
            )
        }

        override fun newArray(size: Int): Array<FilterInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterInfo> = Creator()
    }
}
