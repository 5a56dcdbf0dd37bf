/*
 * Displays delivery options as a selectable list, with one radio button per entry and the
 * selection flag carried by the Selectable wrapper around each ExpressDeliveryItem. The view
 * holder fills the radio state, description, type and time labels from that wrapper. It also
 * forwards row clicks to onClickDelivery. Each holder captures the callback when it is created, so
 * the callback must be assigned before the list first creates rows.
 */
package app.metro.digital.leto.metro_android.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ViewDeliveryItemMainBinding

class ExpressDeliveryAdapter : BaseAdapter<Selectable<ExpressDeliveryItem>>() {

    var onClickDelivery: (Selectable<ExpressDeliveryItem>) -> Unit = {}

    /**
     * Identity and content checks both use full equality of the wrapper, so an entry whose
     * selection flag flips is not matched as the same item.
     */
    override val areItemsTheSameCallback: (Selectable<ExpressDeliveryItem>, Selectable<ExpressDeliveryItem>) -> Boolean =
        { oldItem, newItem -> oldItem == newItem }

    override val areContentsTheSameCallback =
        { oldItem: Selectable<ExpressDeliveryItem>, newItem: Selectable<ExpressDeliveryItem> -> oldItem == newItem }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewDeliveryItemMainBinding, Selectable<ExpressDeliveryItem>> {
        val binding = ViewDeliveryItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickDelivery)
    }

    class ViewHolder(
        binding: ViewDeliveryItemMainBinding,
        private val onClickDelivery: (Selectable<ExpressDeliveryItem>) -> Unit,
    ) : BaseViewHolder<ViewDeliveryItemMainBinding, Selectable<ExpressDeliveryItem>>(binding) {

        override fun bind(
            item: Selectable<ExpressDeliveryItem>,
            position: Int,
        ) {
            val delivery = item.data
            val isSelected = item.isSelected
            // The checked state comes only from the wrapper, so the selection has to change by
            // submitting new Selectable items.
            binding.radioButton.isChecked = isSelected
            binding.textDescriptionDelivery.text = delivery.description
            binding.textTypeDelivery.text =
                DeliveryFormatter.formatTypeDelivery(binding.root.context, isExpressDelivery = delivery.isExpressDelivery)
            binding.textTimeDelivery.text =
                DeliveryFormatter.formatTimeDelivery(binding.root.context, isExpressDelivery = delivery.isExpressDelivery)
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows, not the one it was first bound to.
            binding.root.setOnClickListener {
                onClickDelivery(item)
            }
        }
    }
}
