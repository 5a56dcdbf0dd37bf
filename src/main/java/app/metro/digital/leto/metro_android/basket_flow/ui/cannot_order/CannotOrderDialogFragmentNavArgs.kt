/*
 * Holds the dialog's image URLs and optional item count, and writes them to a Parcel by hand.
 * createFromParcel must read fields in the order writeToParcel writes them: the string list, then
 * a presence flag, then the count only if the flag is 1.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CannotOrderDialogFragmentNavArgs(
  val images: List<String>,
  val itemsCount: Int?
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    parcel.writeStringList(images)
    // A leading 0 marks a missing count, 1 a present one
    if (itemsCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(itemsCount)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CannotOrderDialogFragmentNavArgs> = object :
        Parcelable.Creator<CannotOrderDialogFragmentNavArgs> {
      override fun createFromParcel(parcel: Parcel): CannotOrderDialogFragmentNavArgs {
        return CannotOrderDialogFragmentNavArgs(
          parcel.createStringArrayList()!!,
          if (parcel.readInt() == 0) null else parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<CannotOrderDialogFragmentNavArgs?> {
        return arrayOfNulls(size)
      }
    }
  }
}
