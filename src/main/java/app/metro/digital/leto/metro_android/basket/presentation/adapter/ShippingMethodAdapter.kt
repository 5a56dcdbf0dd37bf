/*
 * Shows shipping-method rows in a RecyclerView, each rendering its ShippingModel data into a
 * shipping info view and opening the shipping-method picker when tapped. The ListAdapter diffs
 * submitted lists with the companion callback, onCreateViewHolder inflates one binding per holder
 * and hands it the picker callback, and onBindViewHolder passes the current item to the holder's
 * bind.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemShippingLayoutBinding

class ShippingMethodAdapter(private val openShippingMethodPicker: () -> Unit) :
    ListAdapter<OrderDraftModel.ShippingModel, ShippingMethodAdapter.ViewHolder>(diffUtil) {
    private companion object {
        /**
         * Any two shipping models count as the same item, so a changed shipping row is reported as
         * an update of an existing row rather than a removal plus insertion, and only a differing
         * data value leads to a rebind.
         */
        val diffUtil: DiffUtil.ItemCallback<OrderDraftModel.ShippingModel> =
            object : DiffUtil.ItemCallback<OrderDraftModel.ShippingModel>() {
                override fun areItemsTheSame(
                    oldItem: OrderDraftModel.ShippingModel,
                    newItem: OrderDraftModel.ShippingModel
                ): Boolean {
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: OrderDraftModel.ShippingModel,
                    newItem: OrderDraftModel.ShippingModel
                ): Boolean = oldItem.data == newItem.data
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShippingLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, openShippingMethodPicker)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemShippingLayoutBinding,
        private val openShippingMethodPicker: () -> Unit
    ) :
        BaseViewHolder<ItemShippingLayoutBinding, OrderDraftModel>(binding) {
        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding as ItemShippingLayoutBinding) {
                // The cast holds because getItem returns ShippingModel; the click listener is
                // reassigned on every bind, so a recycled holder calls the picker callback of the
                // adapter that bound it.
                viewShippingInfo.set((item as OrderDraftModel.ShippingModel).data)
                root.setOnClickListener {
                    openShippingMethodPicker()
                }
            }
        }
    }
}
