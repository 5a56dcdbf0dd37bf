/*
 * Lists the order kinds as string-backed constants; SerializedName lets Gson map JSON strings onto
 * them.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import unnamed.NamedStringList
import com.google.gson.annotations.SerializedName

public enum class OrderType(public val rawValue: String) {
  @SerializedName("DELIVERY")
  DELIVERY("DELIVERY"),
  @SerializedName("PICKUP")
  PICKUP("PICKUP"),
  @SerializedName("EXPRESS_DELIVERY")
  EXPRESS_DELIVERY("EXPRESS_DELIVERY"),
  @SerializedName("UNKNOWN")
  UNKNOWN("UNKNOWN");

  public companion object {
    private val type: NamedStringList = NamedStringList("MetroOrderType",
        listOf("DELIVERY", "PICKUP", "EXPRESS_DELIVERY"))

    /**
     * Matching is exact and case-sensitive, so "PICKUP" maps to PICKUP while "pickup" or any
     * unknown text falls back to UNKNOWN.
     */
    public fun fromRawValue(rawValue: String): OrderType = values().find {
      it.rawValue == rawValue
    } ?: OrderType.UNKNOWN
  }
}
