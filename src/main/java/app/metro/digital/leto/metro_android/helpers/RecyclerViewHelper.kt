/*
 * Checks whether a linear list still has items past its last fully visible one, and fires a
 * callback on scroll-state changes while that holds.
 */
package app.metro.digital.leto.metro_android.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.isRecyclerScrollable(indexLastElementFromEnd: Int = 1): Boolean {
    val layoutManager = layoutManager as LinearLayoutManager?
    val adapter = adapter
    // With 20 items and the default 1, a last visible position of 18 gives true and 19 gives
    // false. A layout manager that is not linear fails the cast.
    return layoutManager != null && adapter != null && layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - indexLastElementFromEnd
}

fun RecyclerView.scrollCallback(scrollCallback: () -> Unit, indexLastElementFromEnd: Int = 1) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Runs on every state change, so the callback can fire several times per gesture.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isRecyclerScrollable(indexLastElementFromEnd)) {
                scrollCallback.invoke()
            }
        }
    })
}
