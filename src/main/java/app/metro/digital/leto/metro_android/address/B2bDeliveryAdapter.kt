/*
 * Shows a list of selectable delivery options as rows. Each row's radio button, icon, background,
 * description and type text are chosen by whether the option is business delivery and whether it
 * is selected. Row clicks go to onClickDelivery, which each view holder captures when it is
 * created. Rows flagged isHideB2b show the hide overlay and do not respond to clicks.
 */
package app.metro.digital.leto.metro_android.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ViewBussinessDeliveryItemMainBinding

class B2bDeliveryAdapter : BaseAdapter<Selectable<B2bDeliveryItem>>() {
    /**
     * This is read once per holder in onCreateViewHolder, so it must be assigned before the first
     * rows are created. A later assignment does not reach holders that already exist.
     */
    var onClickDelivery: (Selectable<B2bDeliveryItem>) -> Unit = {}

    /**
     * Both diff callbacks compare with ==, so an item counts as the same row only when it is equal
     * in full. There is no separate identity key.
     */
    override val areItemsTheSameCallback = { item1: Selectable<B2bDeliveryItem>, item2: Selectable<B2bDeliveryItem> -> item1 == item2 }
    override val areContentsTheSameCallback = { item1: Selectable<B2bDeliveryItem>, item2: Selectable<B2bDeliveryItem> -> item1 == item2 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewBussinessDeliveryItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClickDelivery
    )

    class ViewHolder(
        binding: ViewBussinessDeliveryItemMainBinding,
        private val onClickDelivery: (Selectable<B2bDeliveryItem>) -> Unit
    ) : BaseViewHolder<ViewBussinessDeliveryItemMainBinding, Selectable<B2bDeliveryItem>>(binding) {

        // Every visual property is set on every bind, because recycled holders would otherwise
        // keep state from the item they showed before.
        override fun bind(item: Selectable<B2bDeliveryItem>, position: Int) =
            with(binding) {
                val delivery = item.data
                val isSelected = item.isSelected

                radioButton.isChecked = isSelected
                imageDeliveryTipe.setImageResource(if (delivery.isBusinessDelivery) R.drawable.ic_business_delivery else R.drawable.ic_usual_delivery)
                root.setBackgroundResource(
                    if (isSelected) R.drawable.bluelight_rounded_rectangle_4dp else R.drawable.gray_rounded_rectangle_4dp
                )
                textDescriptionDelivery.text = DeliveryFormatter.formatDescriptionDelivery(
                    root.context,
                    delivery.isBusinessDelivery,
                    delivery.description.toString()
                )
                textTypeDelivery.text = DeliveryFormatter.formatTypeBusinessDelivery(root.context, delivery.isBusinessDelivery)
                hideItem.isVisible = item.data.isHideB2b

                // Hidden B2B items are not clickable
                if (!item.data.isHideB2b) {
                    root.setOnClickListener {
                        onClickDelivery(item)
                    }
                } else {
                    root.setOnClickListener(null)
                }
            }
    }
}
