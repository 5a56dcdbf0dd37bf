package app.metro.digital.leto.metro_android.customview.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter whose rows are [BaseViewHolder]s; subclasses tell items and their contents apart
 * with the two callbacks, and each new list is diffed against the one it replaces. The diff runs
 * at once on the calling thread, so [items] and the rows' view types and binds always agree.
 */
abstract class BaseAdapter<T : Any> private constructor(
    private val diffCallback: DiffCallback<T>
) : ListAdapter<T, BaseViewHolder<*, T>>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(Runnable::run)
        .setMainThreadExecutor(Runnable::run)
        .build()
) {

    constructor() : this(DiffCallback())

    abstract val areItemsTheSameCallback: (T, T) -> Boolean

    abstract val areContentsTheSameCallback: (T, T) -> Boolean

    init {
        diffCallback.adapter = this
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, T>, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * The shown list. It goes to the differ as it is, so an element replaced in place and then
     * announced with notifyItemChanged shows at that row's next bind; a new list is diffed
     * against the old one.
     */
    var items: MutableList<T> = mutableListOf()
        // setItems(List) below keeps that JVM name
        @JvmName("assignItems")
        set(value) {
            field = value
            submitList(value)
        }

    fun setItems(items: List<T>) {
        this.items = items.toMutableList()
    }

    fun setData(items: List<T>) {
        this.items = items.toMutableList()
    }

    private var payloadChangedCallback: ((T, T) -> Any?)? = null

    /**
     * The callback's answer is the change payload of a row whose contents changed, so the row is
     * rebound in place instead of being replaced.
     */
    fun setPayloadChangedCallback(callback: (oldItem: T, newItem: T) -> Any?) {
        payloadChangedCallback = callback
    }

    private class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        lateinit var adapter: BaseAdapter<T>

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            adapter.areItemsTheSameCallback(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            adapter.areContentsTheSameCallback(oldItem, newItem)

        override fun getChangePayload(oldItem: T, newItem: T): Any? =
            adapter.payloadChangedCallback?.invoke(oldItem, newItem)
    }
}
