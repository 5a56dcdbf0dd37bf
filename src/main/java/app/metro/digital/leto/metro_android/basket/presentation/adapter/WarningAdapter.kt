/*
 * Shows warning rows in a RecyclerView, each holding one text resolved from its WarningModel data.
 * The ListAdapter diffs submitted lists with the companion callback, onCreateViewHolder inflates a
 * binding per holder, and onBindViewHolder hands the current item to the holder, which writes the
 * text.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemWarningLayoutBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

class WarningAdapter :
    ListAdapter<OrderDraftModel.WarningModel, WarningAdapter.ViewHolder>(
        diffUtil
    ) {

    private companion object {
        val diffUtil: DiffUtil.ItemCallback<OrderDraftModel.WarningModel> =
            object : DiffUtil.ItemCallback<OrderDraftModel.WarningModel>() {
                // All warnings count as the same item, so a changed warning is reported as an
                // update of an existing row rather than a removal plus insertion.
                override fun areItemsTheSame(
                    oldItem: OrderDraftModel.WarningModel,
                    newItem: OrderDraftModel.WarningModel
                ): Boolean {
                    return true
                }

                // Contents match only when both models hold the very same data object by
                // reference, not merely an equal one.
                override fun areContentsTheSame(
                    oldItem: OrderDraftModel.WarningModel,
                    newItem: OrderDraftModel.WarningModel
                ): Boolean = oldItem.data === newItem.data
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWarningLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemWarningLayoutBinding
    ) :
        BaseViewHolder<ItemWarningLayoutBinding, OrderDraftModel>(binding) {
        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding as ItemWarningLayoutBinding) {
                // The cast holds because getItem returns WarningModel; the data goes through the
                // getString extension on the root view to give the shown text.
                val strType = (item as OrderDraftModel.WarningModel).data
                containerWarning.text = root.getString(strType)
            }
        }
    }
}
