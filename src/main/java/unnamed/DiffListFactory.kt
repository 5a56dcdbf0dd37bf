package unnamed

import androidx.recyclerview.widget.o

/**
 * Builds adapters from the given delegates, diffed with [ITEM_CALLBACK].
 */
object DiffListFactory {

    /**
     * A single shared instance serves every adapter built here. It can be shared because it holds
     * no state.
     */
    val ITEM_CALLBACK = DiffItemCallback()

    fun create(vararg delegates: AdapterDelegate<*>) =
        BannersAdapter(
            ITEM_CALLBACK,
            ItemList(arrayOf(*delegates)),
        )

    /**
     * The contents check uses `and`, which does not short-circuit, so sameContentAs runs even when
     * the items are unequal.
     */
    class DiffItemCallback : o.e<ViewItem>() {

        // Same contents: equal and reporting the same content.
        override fun a(oldItem: ViewItem, newItem: ViewItem): Boolean =
            (oldItem == newItem) and oldItem.sameContentAs(newItem)

        // Same item: same class and same diff key.
        override fun b(oldItem: ViewItem, newItem: ViewItem): Boolean =
            oldItem::class == newItem::class && oldItem.diffKey() == newItem.diffKey()

        // Change payload.
        override fun c(oldItem: ViewItem, newItem: ViewItem): Any? =
            oldItem.changePayload(newItem)
    }
}
