/*
 * When a cancellation signal fires, resets two selection range values on the selection manager's
 * text field state to TextRangeValue.EMPTY.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionCancelListener implements CancellationSignal.OnCancelListener {
    public final TextFieldSelectionManager manager;

    public SelectionCancelListener(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel() {
        TextFieldSelectionManager manager = this.manager;
        // Nothing happens when manager is null. d_3 is read again before each update, and each
        // update is skipped on its own if that state is null.
        if (manager != null) {
            LegacyTextFieldState state = manager.d_3;
            if (state != null) {
                long empty = TextRangeValue.EMPTY;
                state.A.setValue(new TextRangeValue(empty));
            }
            LegacyTextFieldState state1 = manager.d_3;
            if (state1 != null) {
                long empty = TextRangeValue.EMPTY;
                state1.z.setValue(new TextRangeValue(empty));
            }
        }
    }
}
