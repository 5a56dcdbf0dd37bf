/*
 * Adds a fallback that replaces a null Date with the current time.
 */
package app.metro.digital.leto.metro_android.helpers

import java.util.Date

fun Date?.orNow(): Date = this ?: Date()
