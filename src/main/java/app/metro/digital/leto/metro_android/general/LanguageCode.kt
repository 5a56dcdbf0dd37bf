/*
 * Pairs the numeric language ids, Russian 1 and English 0, with their two-letter codes.
 */
package app.metro.digital.leto.metro_android.general

object LanguageCode {
    const val ID_RU = 1
    const val ID_EN = 0
    const val RU = "ru"
    const val EN = "en"
}
