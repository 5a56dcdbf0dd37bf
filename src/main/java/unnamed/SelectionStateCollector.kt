package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

class SelectionStateCollector<T>(val selectionState: TextFieldSelectionState) :
  OnDragListener<T> {
  override suspend fun accept(value: T) {
    // This cast throws ClassCastException for any value that is not a Rect.
    value as Rect
    if (value == Rect.Zero) {
      // Rect.Zero stops the current drag; any other rect continues it.
      selectionState.h?.cancel()
    } else {
      selectionState.h?.handleDrag(selectionState, value)
    }
  }
}
