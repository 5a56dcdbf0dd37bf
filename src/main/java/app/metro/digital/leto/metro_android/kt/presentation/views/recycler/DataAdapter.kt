/*
 * Keeps the adapter's items in one internal list that subclasses read through data or adapterData,
 * and takes the item count from its size.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler

import androidx.recyclerview.widget.RecyclerView

@Deprecated("use BaseAdapter", ReplaceWith("BaseAdapter"))
abstract class DataAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private val dataList: MutableList<T> = mutableListOf()

    /**
     * Setting copies value into the list and redraws every item. Both getters return the live
     * list, so earlier reads see later replacements.
     */
    var data: List<T>
        get() = dataList
        set(value) {
            dataList.clear()
            dataList.addAll(value)
            notifyDataSetChanged()
        }

    val adapterData: List<T> get() = dataList

    override fun getItemCount(): Int = dataList.size

}
