package unnamed

import android.view.View

/** A list whose size changes drops its pinned header, which was measured for the old size. */
class HeaderLayoutChangeListener(private val decoration: ClearFilterItemDecoration) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            decoration.header = null
        }
    }
}
