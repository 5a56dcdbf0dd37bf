package app.metro.digital.leto.metro_android.customview.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter whose rows are [BaseViewHolder]s; subclasses tell items and their contents apart
 * with the two callbacks, and each new list is diffed against the one it replaces.
 */
abstract class BaseAdapter<T : Any> private constructor(
    private val diffCallback: DiffCallback<T>
) : ListAdapter<T, BaseViewHolder<*, T>>(diffCallback) {

    constructor() : this(DiffCallback())

    abstract val areItemsTheSameCallback: (T, T) -> Boolean

    abstract val areContentsTheSameCallback: (T, T) -> Boolean

    init {
        diffCallback.adapter = this
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, T>, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun setItems(items: List<T>) {
        submitList(items)
    }

    fun setData(items: List<T>) {
        submitList(items)
    }

    private class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        lateinit var adapter: BaseAdapter<T>

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            adapter.areItemsTheSameCallback(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            adapter.areContentsTheSameCallback(oldItem, newItem)
    }
}
