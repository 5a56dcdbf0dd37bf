/*
 * Carries one onboarding flag into the Alcoguru router through Android's Parcelable mechanism.
 * Equality and hash depend on that flag alone.
 */
package app.metro.digital.leto.metro_android.alcoguru

import android.os.Parcel
import android.os.Parcelable

class AlcoguruRouterParams(val openOnboarding: Boolean) : Parcelable {

   override fun describeContents(): Int = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // The flag is written as an int, 1 for true and 0 for false, and createFromParcel treats any
      // nonzero int as true.
      dest.writeInt(if (openOnboarding) 1 else 0)
   }

   override fun toString(): String = "AlcoguruRouterParams(openOnboarding=$openOnboarding)"

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is AlcoguruRouterParams) {
          return false
      } else {
          return this.openOnboarding == other.openOnboarding
      }
   }

   override fun hashCode(): Int {
      return openOnboarding.hashCode()
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AlcoguruRouterParams> = Alcoguru()
   }

   class Alcoguru : Parcelable.Creator<AlcoguruRouterParams> {

      override fun newArray(size: Int): Array<AlcoguruRouterParams?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): AlcoguruRouterParams =
         AlcoguruRouterParams(parcel.readInt() != 0)
   }
}
