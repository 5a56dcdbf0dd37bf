/*
 * Lists order statuses by their raw strings, from created through completion or cancellation; the
 * type list in the companion names the five real ones and leaves out UNKNOWN__.
 */
package app.metro.digital.leto.metro_android.basket_api.type

import unnamed.NamedStringList

enum class MetroOrderStatus(val rawValue: String) {
  CREATED("CREATED"),
  ACCEPTED("ACCEPTED"),
  COMPLETED("COMPLETED"),
  CANCELED("CANCELED"),
  AUTO_CANCELED("AUTO_CANCELED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList = NamedStringList("MetroOrderStatus", listOf(CREATED.rawValue, ACCEPTED.rawValue,
        COMPLETED.rawValue, CANCELED.rawValue, AUTO_CANCELED.rawValue))
  }
}
