/*
 * Decides whether a view lies wholly on the display. It must be VISIBLE and have a non-zero
 * measured width and height. Its measured box, placed at its screen position, must also fit inside
 * the display's pixel size.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils

import android.view.View

internal object VisibleOnScreen : Function1<View, Boolean> {

    public override fun invoke(view: View): Boolean {
        if (view.getVisibility() != View.VISIBLE) {
            return false
        }
        val measuredWidth = view.getMeasuredWidth()
        val measuredHeight = view.getMeasuredHeight()
        if (!(measuredWidth == 0 || measuredHeight == 0)) {

            val widthPixels = view.getResources().getDisplayMetrics().widthPixels
            val heightPixels = view.getResources().getDisplayMetrics().heightPixels
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            // For example, on a display 1080 pixels wide, a view at x 100 with width 1000 ends at
            // 1100, so the result is false.
            return if (x >= 0 && x + view.getMeasuredWidth() <= widthPixels && y >= 0 && y + view.getMeasuredHeight() <= heightPixels) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }
}
