/*
 * Holds an error code and message, mapped from JSON by Gson and parcelled as two strings in field
 * order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceErrors(
  @SerializedName("code")
  val code: String,
  @SerializedName("message")
  val message: String,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplaceErrors> {
    override fun createFromParcel(parcel: Parcel): MarketplaceErrors {
      // Reading must follow the code-then-message write order; !! throws a NullPointerException if
      // the parcel holds a null string there.
      return MarketplaceErrors(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MarketplaceErrors?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    dest.writeString(message)
  }
}
