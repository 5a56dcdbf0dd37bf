/*
 * Carries a delivery cost breakdown across Android Parcel boundaries: a base fee, a list of
 * AdditionalFee items and two surge-related amounts. writeToParcel and createFromParcel must
 * handle the fields in exactly the same order, with the fee list stored as a count followed by
 * each item.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPrice(
  private val baseFee: Int,
  private val additionalFees: List<AdditionalFee>,
  private val baseFeeWithoutSurge: Int,
  private val surgeAmount: Int,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(baseFee)
    // The count goes first so the reader knows how many AdditionalFee records follow. An empty
    // list writes 0 and reads back as an empty list.
    parcel.writeInt(additionalFees.size)
    for (item in additionalFees) {
      // Each item writes its own fields through AdditionalFee, and its CREATOR must read them back
      // in the same layout.
      item.writeToParcel(parcel, flags)
    }
    parcel.writeInt(baseFeeWithoutSurge)
    parcel.writeInt(surgeAmount)
  }

  companion object CREATOR : Parcelable.Creator<DeliveryPrice> {
    override fun createFromParcel(parcel: Parcel): DeliveryPrice {
      val baseFee = parcel.readInt()
      val size = parcel.readInt()
      // The list is presized to the count that was read.
      val additionalFee = ArrayList<AdditionalFee>(size)
      repeat(size) {
        val item = AdditionalFee.CREATOR.createFromParcel(parcel)
        additionalFee.add(item)
      }
      val baseFeeWithoutSurge = parcel.readInt()
      val surgeAmount = parcel.readInt()
      return DeliveryPrice(baseFee, additionalFee, baseFeeWithoutSurge, surgeAmount)
    }

    override fun newArray(size: Int): Array<DeliveryPrice?> {
      return arrayOfNulls(size)
    }
  }
}
