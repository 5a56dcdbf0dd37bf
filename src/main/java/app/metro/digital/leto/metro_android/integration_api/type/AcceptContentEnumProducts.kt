/*
 * Maps product content kinds to raw strings. UNKNOWN__ is the fallback entry, and the companion's
 * name list leaves it out.
 */
package app.metro.digital.leto.metro_android.integration_api.type

import unnamed.NamedStringList

enum class AcceptContentEnumProducts(val rawValue: String) {
  productIds("productIds"),
  sharedProductIds("sharedProductIds"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList =
        NamedStringList("AcceptContentEnumProducts", listOf(
          "productIds",
          "sharedProductIds"
        ))

    /**
     * Matching is exact and case-sensitive: "sharedProductIds" gives sharedProductIds, while
     * "SharedProductIds" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AcceptContentEnumProducts =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
