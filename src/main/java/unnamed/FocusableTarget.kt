/*
 * Ties a view and its id to a check on whether focus may be restored there, plus an optional hook
 * run before restoring.
 */
package unnamed

import android.view.View

internal data class FocusableTarget(
    val id: Int,
    val focusView: View,
    val canRestore: () -> Boolean = {
        with(focusView) {
            // By default, restoring is allowed when the view has keyboard or touch focus, or when
            // it is outside touch mode and not focusable in touch mode.
            isFocusedByKeyboard()
                    || isFocusedByTouch()
                    || (!isInTouchMode && !isFocusableInTouchMode)
        }
    },
    val onBeforeRestore: (() -> Unit)? = null
)
