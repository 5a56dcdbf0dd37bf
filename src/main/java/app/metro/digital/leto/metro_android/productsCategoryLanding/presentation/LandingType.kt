/*
 * Names three landing kinds, HEADER, SINGLE and PLURAL, with no behaviour attached.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

enum class LandingType {
    HEADER,
    SINGLE,
    PLURAL,
}
