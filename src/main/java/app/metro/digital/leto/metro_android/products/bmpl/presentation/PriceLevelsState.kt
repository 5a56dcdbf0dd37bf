/*
 * Names which price tier is highlighted; each value equals its constant's name.
 */
package app.metro.digital.leto.metro_android.products.bmpl.presentation

enum class PriceLevelsState(val value: String) {
    DEFAULT("DEFAULT"),
    FIRST_LEVEL("FIRST_LEVEL"),
    SECOND_LEVEL("SECOND_LEVEL")
}
