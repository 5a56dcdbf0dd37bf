/*
 * Holds basket totals as integer amounts plus a weight and optional provider service prices, and
 * parcels them. The write and read sequences must match field for field, including the double
 * weight placed among the ints and the 0/1 flag before the optional nested prices. totalPrice is
 * computed from two of the stored fields.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Totals(
  private val productsPrice: Int,
  private val discount: Int,
  private val deliveryPrice: Int,
  private val deliveryFee: Int,
  private val deliveryDiscount: Int,
  private val totalPrepay: Int,
  private val totalCod: Int,
  private val weight: Double,
  private val productsCount: Int,
  private val providerServicePrices: ProviderServicePrices?,
) : Parcelable {

  /**
   * Subtracts discount from productsPrice and divides by 100.0; for example, 12550 and 550 give
   * 120.0. The delivery fields are not included.
   */
  val totalPrice: Double
    get() = (productsPrice - discount) / 100.0

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(productsPrice)
    parcel.writeInt(discount)
    parcel.writeInt(deliveryPrice)
    parcel.writeInt(deliveryFee)
    parcel.writeInt(deliveryDiscount)
    parcel.writeInt(totalPrepay)
    parcel.writeInt(totalCod)
    // Weight is the only double, so the reader must call readDouble at this same position.
    parcel.writeDouble(weight)
    parcel.writeInt(productsCount)
    if (providerServicePrices != null) {
      parcel.writeInt(1)
      providerServicePrices.writeToParcel(parcel, flags)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<Totals> {
    override fun createFromParcel(parcel: Parcel): Totals {
      val productsPrice = parcel.readInt()
      val discount = parcel.readInt()
      val deliveryPrice = parcel.readInt()
      val deliveryFee = parcel.readInt()
      val deliveryDiscount = parcel.readInt()
      val totalPrepay = parcel.readInt()
      val totalCod = parcel.readInt()
      val weight = parcel.readDouble()
      val productsCount = parcel.readInt()
      val providerServicePrices: ProviderServicePrices?
      if (parcel.readInt() == 0) {
        providerServicePrices = null
      } else {
        providerServicePrices = ProviderServicePrices.CREATOR.createFromParcel(parcel)
      }
      return Totals(
        productsPrice,
        discount,
        deliveryPrice,
        deliveryFee,
        deliveryDiscount,
        totalPrepay,
        totalCod,
        weight,
        productsCount,
        providerServicePrices,
      )
    }

    override fun newArray(size: Int): Array<Totals?> {
      return arrayOfNulls(size)
    }
  }
}
