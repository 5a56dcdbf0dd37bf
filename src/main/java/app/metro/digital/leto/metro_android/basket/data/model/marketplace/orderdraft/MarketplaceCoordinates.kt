/*
 * Carries a longitude and latitude pair that Gson maps from JSON and Android passes as a
 * Parcelable, written as two doubles in field order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceCoordinates(
  @SerializedName("longitude")
  val longitude: Double,
  @SerializedName("latitude")
  val latitude: Double,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplaceCoordinates> {
    override fun createFromParcel(parcel: Parcel): MarketplaceCoordinates {
      // Kotlin evaluates arguments left to right, so the first double read becomes longitude,
      // mirroring writeToParcel; swapping either side silently transposes the point.
      return MarketplaceCoordinates(parcel.readDouble(), parcel.readDouble())
    }

    override fun newArray(size: Int): Array<MarketplaceCoordinates?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(longitude)
    dest.writeDouble(latitude)
  }
}
