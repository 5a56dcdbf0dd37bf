/*
 * Lists order kinds, which are delivery, pickup and express delivery, by raw string, with a lookup
 * from a raw string back to a constant.
 */
package app.metro.digital.leto.metro_android.basket_api.type

import unnamed.NamedStringList

enum class MetroOrderType(val rawValue: String) {
  DELIVERY("DELIVERY"),
  PICKUP("PICKUP"),
  /**
   * fast delivery
   */
  EXPRESS_DELIVERY("EXPRESS_DELIVERY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList = NamedStringList("MetroOrderType", listOf(DELIVERY.rawValue, PICKUP.rawValue,
        EXPRESS_DELIVERY.rawValue))

    /**
     * Matches exactly, case included, so an unmatched string such as "delivery" yields UNKNOWN__
     * instead of an exception.
     */
    fun fromRawValue(rawValue: String): MetroOrderType {
      return MetroOrderType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
