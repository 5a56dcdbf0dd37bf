/*
 * Holds an optional parameter string and an integer fee, and carries both across Android Parcels.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalFee(
  private val parameter: String?,
  private val fee: Int
) : Parcelable {
   override fun describeContents(): Int {
      return 0;
   }

   /**
    * Writes parameter and then fee. createFromParcel reads them back in that same order, so the
    * two methods must change together.
    */
   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.parameter);
      dest.writeInt(this.fee);
   }

   class Creator : Parcelable.Creator<AdditionalFee> {
      override fun createFromParcel(parcel: Parcel): AdditionalFee {
         return AdditionalFee(parcel.readString(), parcel.readInt());
      }

      override fun newArray(size: Int): Array<AdditionalFee?> {
         return arrayOfNulls(size);
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AdditionalFee> = Creator();
   }
}
