/*
 * Shows replacement options as a list of radio rows. Items are diffed by option id, and a row
 * rebinds when its option or its selection changes. Row clicks report the tapped option through
 * onClickListener, while the checked state comes only from the Selectable wrapper supplied by the
 * caller.
 */
package app.metro.digital.leto.metro_android.basket.presentation.replacementoption

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemReplacementOptionBinding

class ReplacementAdapter :
    BaseAdapter<Selectable<ReplacementOption>>() {

    /**
     * Read when each view holder is created, so it must be set before the list is shown; replacing
     * it later does not reach existing holders.
     */
    var onClickListener: ((ReplacementOption) -> Unit)? = null

    init {
        setPayloadChangedCallback { _, _ -> }
    }

    override val areItemsTheSameCallback: (Selectable<ReplacementOption>, Selectable<ReplacementOption>) -> Boolean =
        { oldItem, newItem -> oldItem.data.id == newItem.data.id }

    /**
     * Comparing isSelected as well means that moving the selection from one option to another
     * makes both rows differ, so both rebind.
     */
    override val areContentsTheSameCallback: (Selectable<ReplacementOption>, Selectable<ReplacementOption>) -> Boolean =
        { oldItem, newItem -> oldItem.data == newItem.data && oldItem.isSelected == newItem.isSelected }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, Selectable<ReplacementOption>> {
        val binding =
            ItemReplacementOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(
        binding: ItemReplacementOptionBinding,
        private val onClickListener: ((ReplacementOption) -> Unit)?,
    ) : BaseViewHolder<ItemReplacementOptionBinding, Selectable<ReplacementOption>>(binding) {

        override fun bind(item: Selectable<ReplacementOption>, position: Int) {
            with(binding) {
                val replacement = item.data
                val isSelected = item.isSelected
                // The radio button ignores taps, so the whole row handles the click and its
                // checked state mirrors only item.isSelected.
                radioButton.isClickable = false
                radioButton.isChecked = isSelected
                textSelectedReplacement.text = replacement.description
                root.setOnClickListener { onClickListener?.invoke(item.data) }
            }
        }
    }
}
