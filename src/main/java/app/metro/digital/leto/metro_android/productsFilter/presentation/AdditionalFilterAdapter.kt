/*
 * Renders a list of Selectable<AdditionalFiltration> values as text cells whose text colour and
 * background follow each item's isSelected flag, and reports taps through onItemClickListener. The
 * adapter gives each new ViewHolder the current callback. bind then sets the label, applies the
 * selected or unselected styling and wires the click. Nothing here changes selection: the look
 * only follows the isSelected value of the item last bound.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemAdditionalFilterValueBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration

internal class AdditionalFilterAdapter : BaseAdapter<Selectable<AdditionalFiltration>>() {
    /**
     * Read only in onCreateViewHolder, which hands its current value to each new holder. Assign it
     * before holders are created, because a holder keeps the value it was given.
     */
    var onItemClickListener: ((selectable: Selectable<AdditionalFiltration>) -> Unit)? = null

    /**
     * Two entries count as the same item when their filtration ids match. An entry whose selection
     * flipped keeps its identity, and only the content check below, which uses the wrapper's
     * equals, can tell the two apart.
     */
    override val areItemsTheSameCallback: (Selectable<AdditionalFiltration>, Selectable<AdditionalFiltration>) -> Boolean
        get() = {lhs, rhs ->
            lhs.data.id == rhs.data.id
        }

    override val areContentsTheSameCallback: (Selectable<AdditionalFiltration>, Selectable<AdditionalFiltration>) -> Boolean
        get() = {lhs, rhs ->
            lhs == rhs
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<out ViewBinding, Selectable<AdditionalFiltration>> {
        return ViewHolder(
            ItemAdditionalFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onFilterItemClickListener = onItemClickListener
        )
    }

    class ViewHolder(
        binding: ItemAdditionalFilterValueBinding,
        private val onFilterItemClickListener: ((selectable: Selectable<AdditionalFiltration>) -> Unit)?
    ) : BaseViewHolder<ItemAdditionalFilterValueBinding, Selectable<AdditionalFiltration>>(binding) {

        override fun bind(item: Selectable<AdditionalFiltration>, position: Int) {
            binding.apply {
                textValue.text = root.getString(item.data.name)
                updateBackground(isSelected = item.isSelected)
                // The listener is set again on every bind, so a recycled holder always reports the
                // item it currently shows.
                root.setOnClickListener { onFilterItemClickListener?.invoke(item) }
            }
        }

        /**
         * Selected gives colorWhite text on bg_corners_blue, and unselected gives colorMineShaft
         * on bg_corners_gray_8dp. Both are set on every bind, so a recycled holder never keeps the
         * previous item's styling.
         */
        private fun updateBackground(isSelected: Boolean) {
            binding.apply {
                textValue.setTextColor(root.getColor(setColor(isSelected)))
                layoutValue.background = root.getDrawable(setBackground(isSelected))
            }
        }

        private fun setBackground(isSelected: Boolean) = if (isSelected) {
            R.drawable.bg_corners_blue
        } else R.drawable.bg_corners_gray_8dp

        private fun setColor(isSelected: Boolean) = if (isSelected)
            R.color.colorWhite else R.color.colorMineShaft
    }
}
