/*
 * Keeps a RecyclerView at its current size while adapter items are removed, then lets it measure
 * itself again once the removal animations are over. An adapter observer clears the auto-measure
 * flag on every removal, and onMeasure then replaces the measured size with the current width and
 * height. onItemsRemoved posts a check that sets the flag back and requests a new layout once the
 * item animator is idle. The observer moves with the adapter across window attach, window detach
 * and adapter changes.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoMeasureLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var customAutoMeasureEnabled = true

    private val removalObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            customAutoMeasureEnabled = false
        }
    }

    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private fun observeAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The identity check stops the same observer from being registered twice on one adapter.
        if (observedAdapter === adapter) return
        observedAdapter?.unregisterAdapterDataObserver(removalObserver)
        observedAdapter = adapter
        adapter?.registerAdapterDataObserver(removalObserver)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        observeAdapter(view.adapter)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        observeAdapter(null)
    }

    override fun isAutoMeasureEnabled() : Boolean {
        return customAutoMeasureEnabled
    }

    override fun onAdapterChanged(
     oldAdapter: RecyclerView.Adapter<*>?,
     newAdapter: RecyclerView.Adapter<*>?
    ) {
        observeAdapter(newAdapter)

        removeAllViews()
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        if (!customAutoMeasureEnabled) {
            requestSimpleAnimationsInNextLayout()
            // This overrides the size that super just measured with the view's current width and
            // height.
            setMeasuredDimension(width, height)
        }
    }

    override fun onItemsRemoved(
     recyclerView: RecyclerView,
     positionStart: Int,
     itemCount: Int
    ) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        // Re-enable auto-measure once the running item animations have finished
        postOnAnimation {
            // The listener overload runs the callback at once if no animation is running, or else
            // when all animations finish. With no item animator, the flag stays false.
            recyclerView.itemAnimator?.isRunning {
                customAutoMeasureEnabled = true
                requestLayout()
            }
        }
    }

}
