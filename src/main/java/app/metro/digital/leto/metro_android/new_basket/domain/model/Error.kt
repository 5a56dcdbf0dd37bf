/*
 * Holds an error code and message and lets them pass through a Parcel as two strings, written and
 * read in the same order.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Error(
  val code: String,
  private val message: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(message)
  }

  companion object CREATOR : Parcelable.Creator<Error> {
    override fun createFromParcel(parcel: Parcel): Error {
      // readString returns a nullable value, so !! throws if the parcel holds a null at this
      // position.
      val code = parcel.readString()!!
      val message = parcel.readString()!!
      return Error(code, message)
    }

    override fun newArray(size: Int): Array<Error?> {
      return arrayOfNulls(size)
    }
  }
}
