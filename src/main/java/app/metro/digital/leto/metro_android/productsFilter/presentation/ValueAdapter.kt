/*
 * Shows a list of selectable attribute values as chips and passes taps to a listener that the
 * caller sets. Rows are matched by slug and rebound when the whole wrapped value differs, so a row
 * whose selection changes is redrawn in place. Each view holder copies the listener when it is
 * created, so the listener should be set before rows are created. Binding a row sets its text,
 * then its selected or unselected colors, then its click handler.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemFiltersValueBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

class ValueAdapter : BaseAdapter<Selectable<ItemAttribute>>() {
    /**
     * The listener takes the tapped item as its receiver, so code in the lambda reads the item
     * through `this`.
     */
    var onFilterItemClickListener: (Selectable<ItemAttribute>.() -> Unit)? = null

    /**
     * Identity is the slug alone, so two values with the same slug count as one row even if their
     * text or selection differ.
     */
    override val areItemsTheSameCallback: (oldValue: Selectable<ItemAttribute>, newValue: Selectable<ItemAttribute>) -> Boolean =
        { oldValue: Selectable<ItemAttribute>, newValue: Selectable<ItemAttribute> ->
            oldValue.data.slug == newValue.data.slug
        }

    /**
     * Content is compared with equals on the whole wrapper, so any reported difference makes the
     * list rebind the row.
     */
    override val areContentsTheSameCallback: (oldValue: Selectable<ItemAttribute>, newValue: Selectable<ItemAttribute>) -> Boolean =
        { oldValue: Selectable<ItemAttribute>, newValue: Selectable<ItemAttribute> -> oldValue == newValue }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out ViewBinding, Selectable<ItemAttribute>> {
        // The current listener is passed by value, so a listener assigned later reaches only
        // holders created after that.
        return ViewHolder(
            binding = ItemFiltersValueBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onFilterItemClickListener = onFilterItemClickListener
        )
    }

    class ViewHolder(
        binding: ItemFiltersValueBinding,
        private val onFilterItemClickListener: (Selectable<ItemAttribute>.() -> Unit)?
    ) : BaseViewHolder<ItemFiltersValueBinding, Selectable<ItemAttribute>>(binding) {
        override fun bind(item: Selectable<ItemAttribute>, position: Int) = with(binding) {
            binding.textValue.text = item.data.text
            updateBackground(binding.root, item.isSelected)
            // The click handler captures the item bound now, so after a rebind a tap reports the
            // new item.
            binding.root.setOnClickListener { onFilterItemClickListener?.invoke(item) }
        }

        /**
         * Background and text color are chosen together, so a selected row gets the blue
         * background with white text and any other row gets the gray background with dark text.
         */
        private fun updateBackground(view: View, isSelected: Boolean): AppCompatTextView =
            binding.textValue.apply {
                val backgroundId = if (isSelected) {
                    R.drawable.bg_corners_blue
                } else {
                    R.drawable.bg_corners_gray_8dp
                }

                val colorId = if (isSelected) R.color.colorWhite else R.color.colorMineShaft
                setTextColor(view.getColor(colorId))
                background = view.getDrawable(backgroundId)
            }
    }
}
