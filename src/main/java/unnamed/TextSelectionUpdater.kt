/*
 * Tells the platform input service where the selection end sits on screen, as the focused
 * rectangle. When enabled, the end offset is mapped into transformed text, turned into a character
 * box from the layout, moved to global coordinates, and sent only if this binding is still the
 * current session.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

object TextSelectionUpdater {

    @JvmStatic
    fun updateSelection(
        value: TextFieldValue,
        state: TextLayoutDelegate,
        textLayoutResult: TextLayoutResult,
        coordinates: ElementCoordinates,
        binding: InputSessionHandle,
        enabled: Boolean,
        offsetMapping: TextOffsetMapping
    ) {
        if (enabled) {
            val bounds = run {
                // The selection is in original text but layout offsets are in transformed text, so
                // it is mapped first.
                val b: Int = offsetMapping.originalToTransformed(value.selection.end)
                when {
                    b < textLayoutResult.layoutInput.text.length -> textLayoutResult.getBoundingBox(
                        b
                    )

                    b == 0 -> {
                        // Empty text: a rect one unit wide and as tall as the default text size
                        val v = TextFieldSizing.computeDefaultSize(state.style, state.density, state.fontFamilyResolver)
                        // The packed default size holds the height in its low 32 bits; the mask
                        // extracts it.
                        val height = (v and 0xFFFFFFFFL).toInt()
                        Rect(0.0f, 0.0f, 1.0f, height.toFloat())
                    }

                    else -> {
                        // Cursor at the end of non-empty text uses the preceding character's box;
                        // for length 4 and b = 4, index 3.
                        textLayoutResult.getBoundingBox(b - 1)
                    }
                }
            }
            val globalPosition: Offset = coordinates.localToGlobal(
                Offset(
                    bounds.left,
                    bounds.top
                )
            )
            val focusedRect = Rect(
                Offset(globalPosition.x, globalPosition.y),
                Size(
                    bounds.right - bounds.left,
                    bounds.bottom - bounds.top
                )
            )
            // A stale handle whose session is no longer current sends nothing.
            if (binding.inputService.currentSession.get() == binding) {
                binding.platformService.notifyFocusedRect(focusedRect)
            }
        }
    }
}
