/*
 * Maps sort option strings from the GraphQL API to constants, with UNKNOWN__ for any value not
 * listed here.
 */
package app.metro.digital.leto.metro_android.type

import com.apollographql.apollo.api.EnumValue

enum class Sort(
  override val rawValue: String
) : EnumValue {
  RELEVANCE("relevance"),
  NAME("name"),
  PRICEASC("priceAsc"),
  PRICEDESC("priceDesc"),
  POPULARITY("popularity"),
  DISCOUNTASC("discountAsc"),
  DISCOUNTDESC("discountDesc"),
  PREVIOUSLYPURCHASED("previouslyPurchased"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matches on rawValue, not the constant name: priceAsc gives PRICEASC, but PRICEASC or any
     * unlisted string gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): Sort {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
