/*
 * Fills a RecyclerView with skeleton placeholder rows shown while order draft products load. Each
 * row is just the inflated skeleton layout with no data bound to it.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.SceletonBasketProductBinding

class ProductLoaderAdapter :
    ListAdapter<OrderDraftModel.ProductLoader, ProductLoaderAdapter.ViewHolder>(diffUtil) {

    private companion object {
        val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.ProductLoader>() {
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.ProductLoader,
                newItem: OrderDraftModel.ProductLoader
            ): Boolean {
                // All placeholders count as the same item with the same content. For a list update
                // of equal length, no row is rebound; only a change in count produces inserts or
                // removals.
                return true
            }

            override fun areContentsTheSame(
                oldItem: OrderDraftModel.ProductLoader,
                newItem: OrderDraftModel.ProductLoader
            ): Boolean {
                return true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return ViewHolder(
            SceletonBasketProductBinding.inflate(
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
        binding: SceletonBasketProductBinding
    ) : BaseViewHolder<SceletonBasketProductBinding, OrderDraftModel>(binding) {

        /**
         * Left empty because a skeleton row shows nothing specific to its item.
         */
        override fun bind(item: OrderDraftModel, position: Int) {
        }
    }
}
