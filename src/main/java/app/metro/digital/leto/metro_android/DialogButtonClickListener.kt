/*
 * Routes a dialog button code to the positive or negative callback, either of which may be null.
 */
package app.metro.digital.leto.metro_android

import android.content.DialogInterface

internal class DialogButtonClickListener(
    private val onPositiveAction: (() -> Unit)?,
    private val onNegativeAction: (() -> Unit)?,
) : ((Int) -> Unit) {

    override fun invoke(which: Int) {
        // Neutral and any other button code are ignored, as is a null action.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> onPositiveAction?.invoke()
            DialogInterface.BUTTON_NEGATIVE -> onNegativeAction?.invoke()
            else -> Unit
        }
    }
}
