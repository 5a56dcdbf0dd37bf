/*
 * Shows a legal entity as a single tappable banner in the basket list. The adapter inflates one
 * banner row per LegalEntityModel, and the ViewHolder writes the entity name and routes any tap on
 * the row to the constructor's nullable callback. The callback receives no arguments, so it gets
 * nothing about which banner was tapped.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemLegalEntityBannerBinding

internal class LegalEntityBannerAdapter(private val onLegalEntityClickListener: (() -> Unit)?) : ListAdapter<
        OrderDraftModel.LegalEntityModel,
        LegalEntityBannerAdapter.ViewHolder
        >(
    diffUtil
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLegalEntityBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onLegalEntityClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    private companion object {
        val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.LegalEntityModel>() {
            // Any two models count as the same item, so a changed banner is rebound in place
            // rather than removed and reinserted.
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.LegalEntityModel,
                newItem: OrderDraftModel.LegalEntityModel
            ): Boolean = true

            // Only data is compared, so a change confined to other fields of the model does not
            // trigger a rebind.
            override fun areContentsTheSame(
                oldItem: OrderDraftModel.LegalEntityModel,
                newItem: OrderDraftModel.LegalEntityModel
            ): Boolean = oldItem.data == newItem.data
        }
    }

    internal class ViewHolder(
        binding: ItemLegalEntityBannerBinding,
        private val onLegalEntityClickListener: (() -> Unit)?
    ) :
        BaseViewHolder<ItemLegalEntityBannerBinding, OrderDraftModel.LegalEntityModel>(binding) {
        /**
         * Only data.name is read from the model; the rest of the banner layout stays as inflated.
         */
        override fun bind(item: OrderDraftModel.LegalEntityModel, position: Int) {
            with(binding) {
                textNameLegalEntity.text = item.data.name
                // The listener covers the whole root and is set again on every bind; with a null
                // callback the tap does nothing.
                binding.root.setOnClickListener {
                    onLegalEntityClickListener?.invoke()
                }
            }
        }
    }
}
