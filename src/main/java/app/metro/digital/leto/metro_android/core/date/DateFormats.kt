/*
 * Two pattern strings, day of month and 24-hour time, as enum constants.
 */
package app.metro.digital.leto.metro_android.core.date

enum class DateFormats(val format: String) {
    DD(format = "dd"),
    HH_MM(format = "HH:mm")
}
