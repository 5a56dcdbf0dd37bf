/*
 * Holds two process-wide flags that record whether a critical or non-critical dialog is currently
 * shown.
 */
package app.metro.digital.leto.metro_android.helpers

object DialogHelper {
    var isCriticalDialogShowing = false
    var isNonCriticalDialogShowing = false
}
