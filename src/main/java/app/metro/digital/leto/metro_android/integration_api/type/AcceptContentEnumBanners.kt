/*
 * Maps banner content kinds to their raw strings. The companion's name list holds the two known
 * values and leaves out the UNKNOWN__ fallback.
 */
package app.metro.digital.leto.metro_android.integration_api.type

import unnamed.NamedStringList

enum class AcceptContentEnumBanners(val rawValue: String) {
  banners("banners"),
  sharedBanners("sharedBanners"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedStringList =
        NamedStringList("AcceptContentEnumBanners", listOf(
          "banners",
          "sharedBanners"
        ))
  }
}
