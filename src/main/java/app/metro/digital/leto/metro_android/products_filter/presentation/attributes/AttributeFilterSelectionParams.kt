/*
 * Sends a list of selectable item attributes through a Parcel with hand-written code.
 * writeToParcel puts the element count first, then each element's own parcel form. CREATOR reads
 * the count back and rebuilds that many elements in the same order, so the two methods must change
 * together.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.attributes

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

data class AttributeFilterSelectionParams(val values: List<Selectable<ItemAttribute>> = emptyList()) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Count first, then every value without a null marker
    parcel.writeInt(values.size)
    for (value in values) {
      value.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AttributeFilterSelectionParams> = object : Parcelable.Creator<AttributeFilterSelectionParams> {
      override fun createFromParcel(parcel: Parcel): AttributeFilterSelectionParams {
        // The count comes first and sets how many elements are read; a count of 0 gives an empty
        // list.
        val size = parcel.readInt()
        val values = ArrayList<Selectable<ItemAttribute>>(size)
        // Elements are read in the order they were written, so the list keeps its order.
        repeat(size) {
          @Suppress("UNCHECKED_CAST")
          values.add(parcelableCreator<Selectable<ItemAttribute>>().createFromParcel(parcel))
        }
        return AttributeFilterSelectionParams(values)
      }

      override fun newArray(size: Int): Array<AttributeFilterSelectionParams?> {
        return arrayOfNulls(size)
      }
    }
  }
}
