/*
 * Shows cashback filters as tag chips, where each row wraps a filter item with a selection flag.
 * The adapter creates one holder per row and gives it whatever click callback is set at that
 * moment. The holder colours the chip by the flag: white text on the enabled background when
 * selected, blue text on the white background otherwise. A tap reports the filter's type back
 * through the callback. Selection is never changed here, so a tap shows on screen only once the
 * caller supplies updated items.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderTagBinding
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem

class CashbackFilterAdapter : BaseAdapter<Selectable<FilterItem>>() {
    /**
     * This is read only when a holder is created, so set it before rows appear; holders built
     * earlier keep the value they were given.
     */
    var onItemClickListener: ((item: CashbackFilter) -> Unit?)? = null

    /**
     * Both the identity check and the content check use plain equality of the whole selectable
     * wrapper.
     */
    override val areItemsTheSameCallback: (Selectable<FilterItem>, Selectable<FilterItem>) -> Boolean =
        { oldValue: Selectable<FilterItem>, newValue: Selectable<FilterItem> -> oldValue == newValue }
    override val areContentsTheSameCallback: (Selectable<FilterItem>, Selectable<FilterItem>) -> Boolean =
        { oldValue: Selectable<FilterItem>, newValue: Selectable<FilterItem> -> oldValue == newValue }

    class ViewHolder(
        binding: HolderTagBinding,
        private val onClickFilterListener: ((item: CashbackFilter) -> Unit?)?
    ) : BaseViewHolder<HolderTagBinding, Selectable<FilterItem>>(binding) {
        override fun bind(item: Selectable<FilterItem>, position: Int) = with(binding) {
            tagName.setText(item.data.name)
            val tagColor = if (item.isSelected)
                root.context.getColor(R.color.white)
            else
                root.context.getColor(R.color.colorBlue)

            tagName.setTextColor(tagColor)

            val tagDrawable = if (item.isSelected)
                root.context.getDrawable(R.drawable.tag_section_background_enable)
            else
                root.context.getDrawable(R.drawable.tag_section_background_white)

            tagBackground.background = tagDrawable

            // Passes only the filter type, not the whole item; if no listener was given, the tap
            // does nothing.
            root.setOnClickListener {
                onClickFilterListener?.invoke(item.data.type)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderTagBinding, Selectable<FilterItem>> {

        // Hands over the current listener value, which is what ties click handling to the moment
        // of creation.
        return ViewHolder(
            binding = HolderTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickFilterListener = onItemClickListener
        )
    }
}
