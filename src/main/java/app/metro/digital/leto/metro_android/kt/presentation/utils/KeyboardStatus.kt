/*
 * Whether the soft keyboard is shown (OPEN) or hidden (CLOSED).
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

enum class KeyboardStatus {
    OPEN, CLOSED
}
