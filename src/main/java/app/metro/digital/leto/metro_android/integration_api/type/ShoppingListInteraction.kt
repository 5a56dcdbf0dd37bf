/*
 * Maps shopping-list interactions to raw strings. Only added and removed appear in the companion's
 * name list, not UNKNOWN__.
 */
package app.metro.digital.leto.metro_android.integration_api.type

import unnamed.NamedStringList

enum class ShoppingListInteraction(val rawValue: String) {
  added("added"),
  removed("removed"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList =
        NamedStringList("ShoppingListInteraction", listOf("added", "removed"))
  }
}
