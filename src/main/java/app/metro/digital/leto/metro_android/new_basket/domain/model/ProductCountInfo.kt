/*
 * Describes one basket line (article, count, unit price and two optional values) and parcels it,
 * storing each nullable field as a 0/1 presence flag followed by the value.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

public data class ProductCountInfo(
  public val article: Int,
  public val count: Int,
  public val price: Float,
  public val limitedQty: Int? = null,
  public val linePrice: Double? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(article)
    dest.writeInt(count)
    dest.writeFloat(price)
    // For example, limitedQty = 5 writes 1 then 5, while null writes only 0. The reader relies on
    // this flag to decide whether a value follows.
    if (limitedQty == null) {
      dest.writeInt(0)
    }
    else {
      dest.writeInt(1)
      dest.writeInt(limitedQty)
    }
    if (linePrice == null) {
      dest.writeInt(0)
    }
    else {
      dest.writeInt(1)
      dest.writeDouble(linePrice)
    }
  }

  public companion object CREATOR : Parcelable.Creator<ProductCountInfo> {
    override fun newArray(size: Int): Array<ProductCountInfo?> = arrayOfNulls(size)

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the write order. Each
     * flag read decides whether the next int or double is consumed.
     */
    override fun createFromParcel(parcel: Parcel): ProductCountInfo = ProductCountInfo(parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble())
  }
}
