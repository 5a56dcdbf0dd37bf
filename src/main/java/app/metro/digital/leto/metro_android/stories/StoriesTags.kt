/*
 * Gives each stories tag its string value; TRADECENTER's value ends with an underscore.
 */
package app.metro.digital.leto.metro_android.stories

enum class StoriesTags(val value: String) {
    B2B("b2b"),
    B2C("b2c"),
    TRADECENTER("tradecenter_"),
}
