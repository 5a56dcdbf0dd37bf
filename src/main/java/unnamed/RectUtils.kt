@file:JvmName("RectUtils")

package unnamed

import android.graphics.Rect

/** Sets the given sides of the rect; a side that is not given keeps its value. */
fun Rect.applyPadding(
    left: Int = this.left,
    top: Int = this.top,
    right: Int = this.right,
    bottom: Int = this.bottom,
) = set(left, top, right, bottom)
