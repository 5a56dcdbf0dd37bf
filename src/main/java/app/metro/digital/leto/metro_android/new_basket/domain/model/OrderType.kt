package app.metro.digital.leto.metro_android.new_basket.domain.model

import unnamed.NamedStringList
import unnamed.rr9

public enum class OrderType(public val rawValue: String) {
  @rr9("DELIVERY")
  DELIVERY("DELIVERY"),
  @rr9("PICKUP")
  PICKUP("PICKUP"),
  @rr9("EXPRESS_DELIVERY")
  EXPRESS_DELIVERY("EXPRESS_DELIVERY"),
  @rr9("UNKNOWN")
  UNKNOWN("UNKNOWN");

  public companion object {
    private val type: NamedStringList = NamedStringList("MetroOrderType",
        listOf("DELIVERY", "PICKUP", "EXPRESS_DELIVERY"))

    /**
     * Any unmatched string, including an empty or differently cased one, becomes UNKNOWN instead
     * of throwing.
     */
    public fun fromRawValue(rawValue: String): OrderType = values().find {
      it.rawValue == rawValue
    } ?: OrderType.UNKNOWN
  }
}
