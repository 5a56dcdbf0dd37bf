/*
 * Describes one payment option, identified by id, type, name and provider id, that Gson fills from
 * JSON and Android parcels as four strings.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplacePaymentOption(
  @SerializedName("id")
  val id: String,
  @SerializedName("type")
  val type: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("provider_id")
  val providerId: String,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplacePaymentOption> {
    override fun createFromParcel(parcel: Parcel): MarketplacePaymentOption {
      // Arguments are read in the order writeToParcel writes them; adding a field means inserting
      // it at matching positions on both sides, or later strings shift into the wrong properties.
      return MarketplacePaymentOption(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<MarketplacePaymentOption?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(type)
    dest.writeString(name)
    dest.writeString(providerId)
  }
}
