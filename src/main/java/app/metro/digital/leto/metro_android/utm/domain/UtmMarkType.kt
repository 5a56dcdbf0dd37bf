/*
 * Maps each of five UTM query parameters to its exact parameter name.
 */
package app.metro.digital.leto.metro_android.utm.domain

enum class UtmMarkType(val key: String) {
    SOURCE("utm_source"),
    MEDIUM("utm_medium"),
    CAMPAIGN("utm_campaign"),
    CONTENT("utm_content"),
    TERM("utm_term");
}
