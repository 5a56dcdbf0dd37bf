/*
 * Enumerates filter fields, each holding its own name as its raw string value.
 */
package app.metro.digital.leto.metro_android.reviews_api.type

import unnamed.NamedStringList

public enum class FilterField(private val rawValue: String) {
  withAttachment("withAttachment"),
  withTest("withTest"),
  status("status"),
  rating("rating"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun getRawValue(): `kotlin`.String = rawValue

  public companion object {
    /**
     * Lists the four named values under the type name; UNKNOWN__ is left out.
     */
    public val type: NamedStringList = NamedStringList("FilterField",
        listOf("withAttachment",
        "withTest",
        "status",
        "rating"))
  }
}
