/*
 * Maps subscription kinds to raw strings. The companion's name list names soldOut and upcoming,
 * and UNKNOWN__ stays out of it.
 */
package app.metro.digital.leto.metro_android.integration_api.type

import unnamed.NamedStringList

enum class SubscriptionType(val rawValue: String) {
  soldOut("soldOut"),
  upcoming("upcoming"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList =
        NamedStringList("SubscriptionType", listOf("soldOut", "upcoming"))
  }
}
