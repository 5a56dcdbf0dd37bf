/*
 * Provides DiffUtil comparison for Identifiable items, with item identity decided by isSameItem.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class IdentityItemCallback<I : Identifiable> : DiffUtil.ItemCallback<I>() {

    override fun areItemsTheSame(oldItem: I, newItem: I): Boolean = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: I, newItem: I): Boolean {
        // Contents count as equal when runtime class and id match; all other fields are ignored.
        return oldItem::class.java == newItem::class.java && oldItem.id == newItem.id
    }

}
