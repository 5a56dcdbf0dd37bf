package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Builds adapters from the given delegates, diffed with [ITEM_CALLBACK].
 */
object DiffListFactory {

    /**
     * A single shared instance serves every adapter built here. It can be shared because it holds
     * no state.
     */
    @JvmField
    val ITEM_CALLBACK = DiffItemCallback()

    @JvmStatic
    fun create(vararg delegates: AdapterDelegate<List<Any>>): AsyncListDifferDelegationAdapter<Any> =
        AsyncListDifferDelegationAdapter(ITEM_CALLBACK, *delegates)

    /**
     * Diffs the rows of both generations of view items: a [ViewItem] by its item key and change
     * payload, a [ViewItem2] by its item id and content check; any other row by equals.
     */
    class DiffItemCallback : DiffUtil.ItemCallback<Any>() {

        // Same item: same class and same key.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem::class == newItem::class && key(oldItem) == key(newItem)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is ViewItem2 && newItem is ViewItem2) oldItem.areContentsTheSame(newItem) else oldItem == newItem

        // Change payload.
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
            if (oldItem is ViewItem && newItem is ViewItem) oldItem.getChangePayload(newItem) else null

        private fun key(item: Any): Any? = when (item) {
            is ViewItem -> item.itemKey()
            is ViewItem2 -> item.itemId
            else -> item
        }
    }
}
