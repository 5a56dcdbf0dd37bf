/*
 * Smoothly scrolls a RecyclerView to an adapter position and aligns the target item by snapMode on
 * both axes, SNAP_TO_START by default.
 */
package app.metro.digital.leto.metro_android.helpers

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position

    // Without a layout manager the call does nothing.
    layoutManager?.startSmoothScroll(smoothScroller)
}
