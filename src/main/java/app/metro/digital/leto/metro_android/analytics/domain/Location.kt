/*
 * Names two app locations, with the string values "Main" and "Profile".
 */
package app.metro.digital.leto.metro_android.analytics.domain

enum class Location(val value: String) {
    MAIN("Main"),
    PROFILE("Profile");
}
