/*
 * Shows a skeleton placeholder for the recommendation block while it loads. Each
 * RecommendationsLoader item inflates the skeleton layout and binds nothing. The DiffUtil callback
 * treats every loader as the same unchanged item, so replacing a loader list with another of equal
 * length causes no rebind and no animation.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.SceletonHolderMiniListItemBinding

class RecommendationsLoaderAdapter :
    ListAdapter<OrderDraftModel.RecommendationsLoader, RecommendationsLoaderAdapter.ViewHolder>(
        diffUtil
    ) {
    class ViewHolder(
        binding: SceletonHolderMiniListItemBinding
    ) : BaseViewHolder<SceletonHolderMiniListItemBinding, OrderDraftModel>(binding) {
        /**
         * Nothing is bound here, so the inflated skeleton is shown as it is.
         */
        override fun bind(item: OrderDraftModel, position: Int) {
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.RecommendationsLoader>() {
            override fun areContentsTheSame(
                oldItem: OrderDraftModel.RecommendationsLoader,
                newItem: OrderDraftModel.RecommendationsLoader
            ): Boolean = true

            // Always true, so loaders are matched only by count. Going from one loader to none
            // removes the row, while going from one to one leaves it untouched.
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.RecommendationsLoader,
                newItem: OrderDraftModel.RecommendationsLoader
            ): Boolean = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SceletonHolderMiniListItemBinding =
            SceletonHolderMiniListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, position)
        }
    }
}
