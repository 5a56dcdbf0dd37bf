/*
 * Shows a list of SimpleAction rows as clickable coloured text and reports the tapped row's id
 * through an optional callback. In diffing, rows with the same id count as the same item, and a
 * row is redrawn only when the whole value differs.
 */
package app.metro.digital.leto.metro_android.general.simpleaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemSimpleActionBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

class SimpleActionAdapter : BaseAdapter<SimpleAction>() {

    /**
     * Set this before rows are created. Each ViewHolder copies the listener when it is built, so a
     * later assignment reaches only holders created after it.
     */
    var onClickListener: ((Int) -> Unit)? = null

    override val areItemsTheSameCallback: (SimpleAction, SimpleAction) -> Boolean =
        { old, new -> old.id == new.id }

    override val areContentsTheSameCallback: (SimpleAction, SimpleAction) -> Boolean =
        { old, new -> old == new }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSimpleActionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)

    class ViewHolder(
        binding: ItemSimpleActionBinding,
        private val onClickListener: ((Int) -> Unit)?
    ) : BaseViewHolder<ItemSimpleActionBinding, SimpleAction>(binding) {
        override fun bind(item: SimpleAction, position: Int) {
            val color = ContextCompat.getColor(binding.root.context, item.textColorRes)
            binding.textAction.setTextColor(color)
            // A literal text takes priority over the string resource. If both are null, the row
            // shows no text.
            binding.textAction.text = item.text ?: item.textRes?.let { binding.root.getString(it) }
            // Reports the item's own id, not its adapter position, so the id stays correct after
            // the list is reordered.
            binding.root.setOnClickListener { onClickListener?.invoke(item.id) }
        }
    }
}
