/*
 * Starts the next-page load once a RecyclerView is scrolled close to its end. scroll installs a
 * listener only when a next page exists and clears the listener otherwise. The listener removes
 * itself before it invokes the callback, so it fires at most once and must be installed again for
 * each later page.
 */
package app.metro.digital.leto.metro_android.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some

@Suppress("MemberVisibilityCanBePrivate")
object RecyclerViewPagination {

    private const val DEFAULT_OFFSET = 0

    private const val DEFAULT_COUNT_SUBTRAHEND = 1

    fun <Query, PageAndQuery : Page<Query>> scroll(
        recyclerView: RecyclerView,
        pagedAdapter: RecyclerView.Adapter<*>,
        offset: Int = DEFAULT_OFFSET,
        nextPage: Optional<PageAndQuery>,
        onScrolled: (PageAndQuery) -> Unit
    ) {
        when (nextPage) {
            is Some -> {
                // setOnScrollListener replaces whatever listener was set before.
                recyclerView.setOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            val adapter = recyclerView.adapter
                            val layoutManager = recyclerView.layoutManager
                            if (adapter != null
                                && adapter == pagedAdapter
                                && layoutManager != null
                            ) {

                                // With 20 items and offset 0, this fires once position 19, the
                                // last item, is visible. An offset of 3 fires it at position 16.
                                if (getLastVisibleItemPosition(layoutManager) >= adapter.itemCount - DEFAULT_COUNT_SUBTRAHEND - offset) {
                                    recyclerView.setOnScrollListener(null)
                                    onScrolled.invoke(nextPage.value)
                                }
                            } else {
                                // If the adapter was swapped or the layout manager is missing, the
                                // listener detaches without loading anything.
                                recyclerView.setOnScrollListener(null)
                            }
                        }
                    }
                )
            }
            else -> recyclerView.setOnScrollListener(null)
        }
    }

    /**
     * Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are supported. Any
     * other layout manager throws.
     */
    fun getLastVisibleItemPosition(layoutManager: RecyclerView.LayoutManager) =
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> throw RuntimeException("Unknown LayoutManager class: ${layoutManager.javaClass.simpleName}")
        }
}
