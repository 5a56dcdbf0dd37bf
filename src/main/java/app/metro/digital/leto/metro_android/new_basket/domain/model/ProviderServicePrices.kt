/*
 * Groups optional delivery and assembly prices and parcels them. Each price is preceded by an int
 * flag: 1 means the nested object's own parcel data follows, and 0 means it is absent.
 * createFromParcel reads the flags and nested objects in the same order that writeToParcel writes
 * them.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

class ProviderServicePrices(
  private val deliveryPrice: DeliveryPrice?,
  private val assemblyPrice: AssemblyPrice?,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The flag is needed because a nested object cannot be written as null. Without it, the reader
    // could not tell whether DeliveryPrice fields follow.
    if (deliveryPrice != null) {
      parcel.writeInt(1)
      deliveryPrice.writeToParcel(parcel, flags)
    } else {
      parcel.writeInt(0)
    }
    if (assemblyPrice != null) {
      parcel.writeInt(1)
      assemblyPrice.writeToParcel(parcel, flags)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ProviderServicePrices> {
    override fun createFromParcel(parcel: Parcel): ProviderServicePrices {
      var deliveryPrice: DeliveryPrice? = null
      // Any nonzero flag counts as present, which matches the 1 that writeToParcel writes.
      if (parcel.readInt() != 0) {
        deliveryPrice = DeliveryPrice.CREATOR.createFromParcel(parcel)
      }
      var assemblyPrice: AssemblyPrice? = null
      if (parcel.readInt() != 0) {
        // AssemblyPrice must read exactly what its own writeToParcel wrote, or the rest of the
        // parcel is misaligned.
        assemblyPrice = AssemblyPrice.CREATOR.createFromParcel(parcel)
      }
      return ProviderServicePrices(deliveryPrice, assemblyPrice)
    }

    override fun newArray(size: Int): Array<ProviderServicePrices?> {
      return arrayOfNulls(size)
    }
  }
}
