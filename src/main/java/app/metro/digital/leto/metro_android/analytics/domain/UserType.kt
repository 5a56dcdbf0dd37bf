/*
 * Names three user types, each with a lowercase string value.
 */
package app.metro.digital.leto.metro_android.analytics.domain

enum class UserType(val value: String) {
    B2B("b2b"),
    B2C("b2c"),
    NO_AUTH("no_auth");

    companion object
}
