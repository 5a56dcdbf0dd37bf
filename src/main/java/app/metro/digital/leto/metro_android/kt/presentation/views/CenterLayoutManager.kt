/*
 * Makes RecyclerView smooth scrolls stop with the target item centred in the list rather than just
 * brought into view. It also lets callers fix the scroll duration through timeForScrolling.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    companion object {
        const val TIME_DEFAULT = -1
    }

    /**
     * TIME_DEFAULT keeps LinearSmoothScroller's distance-based duration. Any other value is
     * returned as the duration in milliseconds for every call, whatever the distance.
     */
    var timeForScrolling = TIME_DEFAULT

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }


    private inner class CenterSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        override fun calculateTimeForScrolling(dx: Int): Int {
            return when (timeForScrolling) {
                TIME_DEFAULT -> super.calculateTimeForScrolling(dx)
                else -> return timeForScrolling
            }
        }

        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            // Gives the offset from the view's centre to the box centre. For example, a box of
            // 0..1000 and a view of 100..300 give 500 - 200 = 300. snapPreference is ignored.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }


    }

}
