/*
 * Renders express-delivery options as a nested horizontal list inside one basket row. Each
 * ExpressDeliveryModel's data goes to an inner DeliveryAdapter. When the user picks an option, the
 * inner adapter calls onExpressDeliverySelected with the chosen Selectable, a callback that passes
 * from this adapter's constructor through each holder. The diff callback treats every item as the
 * same row and rebinds it only when its data changes.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.address.presentation.DeliveryAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemExpressDeliveryLayoutBinding

class ExpressDeliveryAdapter(
    private val onExpressDeliverySelected: (Selectable<ExpressDeliveryItem>) -> Unit
) : ListAdapter<OrderDraftModel.ExpressDeliveryModel, ExpressDeliveryAdapter.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemExpressDeliveryLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onExpressDeliverySelected
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemExpressDeliveryLayoutBinding,
        private val onExpressDeliverySelected: (Selectable<ExpressDeliveryItem>) -> Unit
    ) :
        BaseViewHolder<ItemExpressDeliveryLayoutBinding, OrderDraftModel.ExpressDeliveryModel>(
            binding
        ) {

        override fun bind(item: OrderDraftModel.ExpressDeliveryModel, position: Int) {
            // A new inner adapter is built on every bind, so nothing from an earlier binding of
            // this recycled holder carries over; the listener is set inside apply, before the
            // adapter is attached or given data.
            val expressDeliveryAdapter = DeliveryAdapter().apply {
                onSelectListener = onExpressDeliverySelected
            }
            val listExpressDelivery = binding.listExpressDelivery
            // The layout manager is also replaced on each bind; horizontal orientation with
            // reverseLayout false lays the options out left to right.
            listExpressDelivery.layoutManager = LinearLayoutManager(
                listExpressDelivery.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            listExpressDelivery.adapter = expressDeliveryAdapter
            // Data is passed in last, after the adapter is already attached to the list.
            expressDeliveryAdapter.setData(item.data)
        }
    }

    private companion object {
        val diffUtil =
            object : DiffUtil.ItemCallback<OrderDraftModel.ExpressDeliveryModel>() {
                override fun areItemsTheSame(
                    oldItem: OrderDraftModel.ExpressDeliveryModel,
                    newItem: OrderDraftModel.ExpressDeliveryModel
                ): Boolean {
                    // Every pair counts as the same row, so an update rebinds the existing row
                    // rather than removing one and inserting another.
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: OrderDraftModel.ExpressDeliveryModel,
                    newItem: OrderDraftModel.ExpressDeliveryModel
                ): Boolean {
                    // A rebind, and with it a freshly built inner list, happens only when data
                    // differs by equals.
                    return oldItem.data == newItem.data
                }
            }
    }
}
