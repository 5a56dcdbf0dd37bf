/*
 * Posted by scrollToAttribute, it reruns ProductsFilterFragment.scrollItemIntoView later with the
 * stored list, position and offset.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToItemRunnable(
    val view: RecyclerView,
    val position: Int,
    val offset: Int
) : Runnable {
    override fun run() {
        ProductsFilterFragment.scrollItemIntoView(view, position, offset)
    }
}
