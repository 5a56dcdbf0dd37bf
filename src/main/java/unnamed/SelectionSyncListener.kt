/*
 * Keeps the Android input method in step with a text field. On each change it restarts input on
 * the controller's view when restartInput is set. Otherwise, if the selection range or the
 * composition differs, it sends updateSelection with the new bounds, and with no change it makes
 * no call.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.text.input.b

class SelectionSyncListener(
    val controller: InputMethodController,
) : b.a {
    override fun a(
        oldValue: TextFieldSnapshot,
        newValue: TextFieldSnapshot,
        restartInput: Boolean,
    ) {
        val selection1 = oldValue.selection
        val composition1 = oldValue.composition
        val selection2 = newValue.selection
        val composition2 = newValue.composition
        if (restartInput) {
            controller.inputMethodManager().restartInput(controller.view as View)
        } else if (!SelectionRange.equalsRange(
                selection1,
                selection2,
            ) ||
            composition1 != composition2
        ) {
            // With no composition both composing bounds are -1, which updateSelection treats as no
            // composing region.
            controller.inputMethodManager().updateSelection(
                controller.view as View,
                SelectionRange.startOf(selection2),
                SelectionRange.endOf(selection2),
                composition2?.let { SelectionRange.startOf(it.packed) } ?: -1,
                composition2?.let { SelectionRange.endOf(it.packed) } ?: -1,
            )
        }
    }
}
