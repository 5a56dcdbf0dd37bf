/*
 * Holds a product listing's query, category and filter settings and writes them to and reads them
 * from a Parcel by hand. writeToParcel and createFromParcel use one fixed field order.
 * CategoryType and SelectedFilter use their own parcel forms, booleans are written as 1 or 0, and
 * the nullable Int has a presence flag. Adding or moving a field means changing both methods the
 * same way.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import kotlinx.parcelize.parcelableCreator

data class ListingInfo(
  val query: String = "",
  val slug: String = "",
  val functionalType: String? = null,
  val categoryType: CategoryType,
  val filtersKey: String,
  val categoryId: String,
  val isPreviouslyPurchased: Boolean = false,
  val brand: String? = null,
  val categoryPriorityId: String? = null,
  val shoppingListId: Int? = null,
  val inStock: Boolean = false,
  val predefinedFilters: SelectedFilter = SelectedFilter.emptyFilter,
  val isVirtualCategory: Boolean = false,
  val categoryPath: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(query)
    dest.writeString(slug)
    dest.writeString(functionalType)
    // Written inline with no null marker; the reader rebuilds it with CategoryType's parcelize
    // creator at this same position.
    categoryType.writeToParcel(dest, flags)
    dest.writeString(filtersKey)
    dest.writeString(categoryId)
    // On reading, any nonzero int counts as true.
    dest.writeInt(if (isPreviouslyPurchased) 1 else 0)
    dest.writeString(brand)
    dest.writeString(categoryPriorityId)
    // Presence flag followed by the value
    if (shoppingListId == null) {
      // A flag of 0 means null. A value of 7 is written as 1, then 7, and the reader reads the
      // second int only when the flag is not 0.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(shoppingListId)
    }
    dest.writeInt(if (inStock) 1 else 0)
    predefinedFilters.writeToParcel(dest, flags)
    dest.writeInt(if (isVirtualCategory) 1 else 0)
    dest.writeString(categoryPath)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListingInfo> = object : Parcelable.Creator<ListingInfo> {
      override fun createFromParcel(parcel: Parcel): ListingInfo {
        // query, slug, filtersKey and categoryId are read with !!, so a null string at those
        // positions throws NullPointerException. The other strings may come back null.
        return ListingInfo(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcelableCreator<CategoryType>().createFromParcel(parcel),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readInt() != 0,
          parcelableCreator<SelectedFilter>().createFromParcel(parcel),
          parcel.readInt() != 0,
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<ListingInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
