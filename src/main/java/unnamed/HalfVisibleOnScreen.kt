package unnamed

import android.graphics.Rect
import android.view.View

/**
 * True for a shown view of nonzero size of which at least half the height and half the width lie
 * on screen.
 */
val View.isHalfVisibleOnScreen: Boolean
    get() {
        if (!isShown || width == 0 || height == 0) return false
        val rect = Rect()
        return getGlobalVisibleRect(rect) && rect.height() * 2 >= height && rect.width() * 2 >= width
    }
