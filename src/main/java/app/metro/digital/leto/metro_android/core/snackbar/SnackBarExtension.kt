/*
 * Holds the layout constants used to style the copy-confirmation snackbar.
 */
package app.metro.digital.leto.metro_android.core.snackbar

class SnackBarExtension {
    companion object {
        const val VERTICAL_MARGIN = 150
        const val TEXT_SIZE = 16f
    }
}
