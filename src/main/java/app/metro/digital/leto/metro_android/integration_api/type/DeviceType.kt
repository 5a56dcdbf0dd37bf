/*
 * Maps device kinds to raw strings. The companion's name list holds mobile, desktop and tablet but
 * not the UNKNOWN__ fallback.
 */
package app.metro.digital.leto.metro_android.integration_api.type

import unnamed.NamedStringList

enum class DeviceType(val rawValue: String) {
  mobile("mobile"),
  desktop("desktop"),
  tablet("tablet"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList = NamedStringList("DeviceType", listOf("mobile", "desktop", "tablet"))
  }
}
