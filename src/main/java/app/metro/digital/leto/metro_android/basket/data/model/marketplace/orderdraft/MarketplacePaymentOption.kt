package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import xr.c_2

data class MarketplacePaymentOption(
  @c_2("id")
  private val id: String,
  @c_2("type")
  private val type: String,
  @c_2("name")
  private val name: String,
  @c_2("provider_id")
  private val providerId: String,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplacePaymentOption> {
    override fun createFromParcel(parcel: Parcel): MarketplacePaymentOption {
      // Four strings are read by position, so the order must match writeToParcel exactly (id,
      // type, name, providerId). Otherwise values land in the wrong fields without any error.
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
