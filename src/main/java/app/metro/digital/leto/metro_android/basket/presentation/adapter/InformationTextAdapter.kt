/*
 * Supplies a RecyclerView section for InformationText items: it inflates
 * ItemTextInformationBinding for each holder and passes each position's item to the holder's bind.
 * Its diff callback reports every old and new pair as the same item with the same contents.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemTextInformationBinding

class InformationTextAdapter : ListAdapter<OrderDraftModel.InformationText, InformationTextAdapter.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemTextInformationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemTextInformationBinding,
    ) :
        BaseViewHolder<ItemTextInformationBinding, OrderDraftModel>(
            binding
        ) {

        /**
         * The parameter is typed as the base OrderDraftModel, and no cast to InformationText is
         * made here.
         */
        override fun bind(item: OrderDraftModel, position: Int) {

        }
    }

    private companion object {
        val diffUtil =
            object : DiffUtil.ItemCallback<OrderDraftModel.InformationText>() {
                override fun areItemsTheSame(oldItem: OrderDraftModel.InformationText, newItem: OrderDraftModel.InformationText): Boolean {
                    // Any two items are matched as one row, as in the other basket adapters.
                    return true
                }

                override fun areContentsTheSame(oldItem: OrderDraftModel.InformationText, newItem: OrderDraftModel.InformationText): Boolean {
                    // Contents always match, so after submitList with a list of the same size no
                    // row is rebound; only a change in size inserts or removes rows.
                    return true
                }
            }
    }
}
