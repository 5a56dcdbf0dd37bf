package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the window's root view: when the visible part of the window shrinks by more than a
 * quarter of the root's height the keyboard counts as shown, otherwise as hidden. [listener] hears
 * each change once.
 */
class KeyboardVisibilityListener(
    private val root: View,
    private val listener: ManualInputKeyboardListener,
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var isShown = false

    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        val shown = height > 0 && height - visible.height() > height / 4
        if (shown != isShown) {
            isShown = shown
            listener.onVisibilityChanged(shown)
        }
    }
}
