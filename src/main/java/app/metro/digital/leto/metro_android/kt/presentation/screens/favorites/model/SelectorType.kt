/*
 * Names the three product groups the selection dialog can report.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.model

enum class SelectorType {
    ALL, AVAILABLE, UNAVAILABLE;
}
