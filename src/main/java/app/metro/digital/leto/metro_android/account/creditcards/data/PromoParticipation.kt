/*
 * Parcelable wrapper for one promo string. Equality, hashing and toString use that string alone,
 * so two instances with the same promo behave as one key in sets and maps. The parcel holds just
 * the one string, written and read in the same order.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import android.os.Parcel
import android.os.Parcelable

class PromoParticipation(
    val promo: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    else if (o !is PromoParticipation) return false
    return promo == o.promo
  }

  override fun hashCode(): Int = promo.hashCode()

  override fun toString(): String = "PromoParticipation(promo=$promo)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.promo)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PromoParticipation> = object : Parcelable.Creator<PromoParticipation> {
      // Reads back the single string that writeToParcel wrote. The !! throws if the parcel holds
      // null there, so promo stays non-null.
      override fun createFromParcel(parcel: Parcel): PromoParticipation = PromoParticipation(
          promo = parcel.readString()!!
      )

      // Returns an all-null array of the requested size, which the framework then fills.
      override fun newArray(size: Int): Array<PromoParticipation?> = arrayOfNulls(size)
    }
  }
}
