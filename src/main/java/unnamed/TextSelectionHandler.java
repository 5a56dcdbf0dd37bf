/*
 * Suspending drag handler for text field selection, taking a pointer scope and continuation, plus
 * a cancel method.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TextSelectionHandler {
   Object handleDrag(TextFieldSelectionState state, PointerGestureScope scope, Continuation<? super Unit> continuation);

   void cancel();
}
