/*
 * Lists where a history order was placed, each with its wire string; type names the known values
 * and leaves out UNKNOWN__.
 */
package app.metro.digital.leto.metro_android.basket_api.type

import unnamed.NamedStringList

enum class HistoryOrderType(val rawValue: String) {
  /**
   * Заказ сделан онлайн
   */
  ONLINE("ONLINE"),
  /**
   * Заказ сделан офлайн
   */
  OFFLINE("OFFLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList = NamedStringList("HistoryOrderType", listOf(ONLINE.rawValue, OFFLINE.rawValue))
  }
}
