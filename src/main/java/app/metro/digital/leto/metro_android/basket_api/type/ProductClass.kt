/*
 * Lists product classes, namely alcohol, tobacco, frozen, fresh and energy drinks, by raw string;
 * type holds those five, without UNKNOWN__.
 */
package app.metro.digital.leto.metro_android.basket_api.type

import unnamed.NamedStringList

enum class ProductClass(val rawValue: String) {
  ALCOHOL("ALCOHOL"),
  TOBACCO("TOBACCO"),
  FROZEN("FROZEN"),
  FRESH("FRESH"),
  ENERGY_DRINKS("ENERGY_DRINKS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList = NamedStringList("ProductClass", listOf(ALCOHOL.rawValue, TOBACCO.rawValue,
        FROZEN.rawValue, FRESH.rawValue, ENERGY_DRINKS.rawValue))
  }
}
