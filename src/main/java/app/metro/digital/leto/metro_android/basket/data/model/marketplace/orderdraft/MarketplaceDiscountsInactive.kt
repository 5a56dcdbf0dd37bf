/*
 * Holds a code and message explaining why a discount is inactive; MarketplaceDiscounts writes and
 * reads it inline, with no marker of its own, so its two-string order is part of that parent
 * layout.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceDiscountsInactive(
  @SerializedName("code")
  val code: String,
  @SerializedName("message")
  val message: String,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplaceDiscountsInactive> {
    override fun createFromParcel(parcel: Parcel): MarketplaceDiscountsInactive {
      // The !! throws if either string comes back null, which this class's writeToParcel does not
      // produce from its non-null fields.
      return MarketplaceDiscountsInactive(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MarketplaceDiscountsInactive?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    dest.writeString(message)
  }
}
