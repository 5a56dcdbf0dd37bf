/*
 * Holds an optional pick-up name and address, mapped from JSON by Gson and parcelled as two
 * strings.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplacePickUpLocation(
  @SerializedName("name")
  val name: String?,
  @SerializedName("address")
  val address: String?,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplacePickUpLocation> {
    override fun createFromParcel(parcel: Parcel): MarketplacePickUpLocation {
      // Both fields are nullable, so readString results pass through unchecked; a null written by
      // writeString reads back as null in the same slot.
      return MarketplacePickUpLocation(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<MarketplacePickUpLocation?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(address)
  }
}
