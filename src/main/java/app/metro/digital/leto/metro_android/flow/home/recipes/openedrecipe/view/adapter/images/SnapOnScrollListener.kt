/*
 * Reports which adapter position a SnapHelper has snapped to as a RecyclerView scrolls.
 * getSnapPosition maps the helper's snap view to a position. SnapOnScrollListener checks that
 * position either on every scroll callback or only once scrolling goes idle, and calls its
 * listener only when the position differs from the last one it reported.
 * attachSnapHelperWithListener wires the helper, the listener and the RecyclerView together in one
 * call.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.images

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Returns NO_POSITION when there is no layout manager or the helper finds no view to snap to.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
) : RecyclerView.OnScrollListener() {

    /**
     * Starts as NO_POSITION, so the first real snap position always triggers the listener.
     */
    private var snapPosition = RecyclerView.NO_POSITION
    var onSnapPositionChangeListener: ((Int) -> Unit)? = null

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    /**
     * A NO_POSITION result also counts as a change, so the listener can receive -1. The listener
     * runs before the stored position is updated.
     */
    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.invoke(snapPosition)
            this.snapPosition = snapPosition
        }
    }
}

/**
 * Attaches the snap helper before adding the scroll listener, so the helper is bound to this
 * RecyclerView when the listener first queries it.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: (position: Int) -> Unit
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior)
    snapOnScrollListener.onSnapPositionChangeListener = onSnapPositionChangeListener
    addOnScrollListener(snapOnScrollListener)
}
