/*
 * Shows delivery options in a list, highlights the selected one and reports taps. The text of each
 * row comes from DeliveryFormatter and the item's description. Selection switches the color of the
 * text and icon and the background. A tap passes the row's Selectable item to onSelectListener.
 */
package app.metro.digital.leto.metro_android.address.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.DeliveryFormatter
import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ViewDeliveryItemBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable

class DeliveryAdapter() : BaseAdapter<Selectable<ExpressDeliveryItem>>() {

    /**
     * Read when each view holder is created, so it must be set before rows are created; a later
     * change reaches only holders created after it.
     */
    var onSelectListener: ((Selectable<ExpressDeliveryItem>) -> Unit)? = null

    /**
     * Both checks use the same equality, so an item is never judged the same item with changed
     * contents.
     */
    override val areItemsTheSameCallback = { first: Selectable<ExpressDeliveryItem>,
                                             second: Selectable<ExpressDeliveryItem> -> first == second }

    override val areContentsTheSameCallback = { first: Selectable<ExpressDeliveryItem>,
                                               second: Selectable<ExpressDeliveryItem> -> first == second }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDeliveryItemBinding, Selectable<ExpressDeliveryItem>> {
        // Inflated without attaching to the parent, so the list can attach the row itself.
        return ViewHolder(
            ViewDeliveryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onSelectListener
        )
    }

    class ViewHolder(
        binding: ViewDeliveryItemBinding,
        private val onSelectListener: ((Selectable<ExpressDeliveryItem>) -> Unit)?
    ) : BaseViewHolder<ViewDeliveryItemBinding, Selectable<ExpressDeliveryItem>>(binding) {

        override fun bind(item: Selectable<ExpressDeliveryItem>, position: Int) {
            val delivery: ExpressDeliveryItem = item.data
            val isSelected = item.isSelected
            with(binding) {
                textTypeDelivery.text = DeliveryFormatter.formatTypeDelivery(
                    root.context, delivery.isExpressDelivery
                )
                textTimeDelivery.text = DeliveryFormatter.formatTimeDelivery(
                    root.context, delivery.isExpressDelivery
                )
                textDescriptionDelivery.text = delivery.description
                // Selected rows get white text and icon on a blue background; unselected rows get
                // blue on light blue.
                val color = root.getColor(if (isSelected) R.color.colorWhite else R.color.colorBlue)
                binding.textTypeDelivery.setTextColor(color)
                binding.textTimeDelivery.setTextColor(color)
                binding.imageDelivery.setColorFilter(color)
                binding.layoutInformation.background = root.getDrawable(
                    if (isSelected) {
                        R.drawable.background_blue
                    } else {
                        R.drawable.background_light_blue
                    }
                )
                // Set again on every bind, so a click reports the item bound now rather than one
                // from an earlier position.
                root.setOnClickListener { onSelectListener?.invoke(item) }
            }
        }
    }
}
