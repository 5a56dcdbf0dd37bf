/*
 * Enumerates sort orders, each holding its own name as its raw string value.
 */
package app.metro.digital.leto.metro_android.reviews_api.type

import unnamed.NamedStringList

public enum class ReviewsSort(private val rawValue: String) {
  dateDesc("dateDesc"),
  date("date"),
  ratingDesc("ratingDesc"),
  rating("rating"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun getRawValue(): `kotlin`.String = rawValue

  public companion object {
    /**
     * Names the type with its four sort values; UNKNOWN__ is not among them.
     */
    public val type: NamedStringList = NamedStringList("ReviewsSort",
        listOf("dateDesc",
        "date",
        "ratingDesc",
        "rating"))
  }
}
