/*
 * Runs one of two teardown actions, chosen by the classId given at construction. Case 0 treats the
 * target as a TextFieldSelectionState: it cancels the handler in its h field and clears its i and
 * g_3 fields. Any other classId sets disposed on a TextFieldHandle target.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class DisposeHandler implements Disposable3 {
    public final int classId;
    public final Object target;

    public DisposeHandler(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // unnamed.Disposable3
    public final void dispose() {
        TextFieldSelectionState textFieldSelectionState;
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                textFieldSelectionState = (TextFieldSelectionState) obj;
                // The handler may be null, in which case cancel is skipped, but both fields are
                // still cleared.
                TextSelectionHandler textSelectionHandler = textFieldSelectionState.h;
                if (textSelectionHandler != null) {
                    textSelectionHandler.cancel();
                }
                textFieldSelectionState.i = null;
                textFieldSelectionState.g_3 = null;
                return;
            // Every classId other than 0 lands here, so the target must then be a TextFieldHandle
            // or the cast throws ClassCastException.
            default:
                ((TextFieldHandle) obj).disposed = true;
                return;
        }
    }
}
