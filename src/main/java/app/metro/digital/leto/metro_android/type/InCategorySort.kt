package app.metro.digital.leto.metro_android.type

import com.apollographql.apollo.api.EnumValue

/**
 * "Product sort"

 */
enum class InCategorySort(
  override val rawValue: String
) : EnumValue {
  DEFAULT("default"),
  /**
   * Sort by product name.
   */
  NAME("name"),
  /**
   * Sort by price.
   */
  PRICEASC("priceAsc"),
  PRICEDESC("priceDesc"),
  /**
   * Sort by product popularity.
   */
  POPULARITY("popularity"),
  DISCOUNTASC("discountAsc"),
  DISCOUNTDESC("discountDesc"),
  /**
   * UNKNOWN__ receives raw values this client does not recognise.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear, exact-match search on rawValue. Any mismatch, including a case difference, returns
     * UNKNOWN__ instead of throwing like valueOf.
     */
    fun safeValueOf(rawValue: String): InCategorySort {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }
  }
}
