/*
 * Describes one discount entry with an optional inactive reason, mapped from JSON by Gson and
 * flattened into a Parcel as discountId, promocode, amount, a presence int, then the nested
 * fields.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceDiscounts(
  @SerializedName("discount_id")
  val discountId: String?,
  @SerializedName("promocode")
  val promocode: String?,
  @SerializedName("amount")
  val amount: Long,
  @SerializedName("inactive")
  val inactive: MarketplaceDiscountsInactive?,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MarketplaceDiscounts> {
    override fun createFromParcel(parcel: Parcel): MarketplaceDiscounts {
      return MarketplaceDiscounts(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else MarketplaceDiscountsInactive.CREATOR.createFromParcel(parcel),
      )
    }

    override fun newArray(size: Int): Array<MarketplaceDiscounts?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(discountId)
    dest.writeString(promocode)
    dest.writeLong(amount)
    // A presence flag precedes the optional inactive block
    with(inactive) {
      if (this == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        // Inside with, this call goes to the nested object, appending its two strings to the same
        // dest.
        writeToParcel(dest, flags = flags)
      }
    }
  }
}
