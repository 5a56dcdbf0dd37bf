/*
 * Shows marketplace products as image-only rows, each row loading the first image from the
 * product's eshop data with Glide. onCreateViewHolder inflates a row binding without attaching it
 * to the parent, and bind on the holder fills it. Both diff callbacks compare whole items by
 * equality.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderRepeatOrderProductItemBinding
import com.bumptech.glide.Glide

class RepeatOrderProductAdapter :
    BaseAdapter<MarketplaceProduct>() {

    class ViewHolder(
        binding: HolderRepeatOrderProductItemBinding
    ) : BaseViewHolder<HolderRepeatOrderProductItemBinding, MarketplaceProduct>(binding) {

        override fun bind(item: MarketplaceProduct, position: Int) {
            binding.apply {
                // If eshop, product or images is null, or the image list is empty, the elvis
                // branch clears the view. This stops a recycled row from keeping the previous
                // product's image.
                item.eshop?.product?.images?.firstOrNull()?.let {
                    Glide.with(root.context)
                        .load(it)
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .into(productImageRepeatOrder)
                } ?: Glide.with(root.context).clear(productImageRepeatOrder)
            }
        }
    }

    /**
     * Identity uses full equality, so a change in any field makes two products count as different
     * items.
     */
    override val areItemsTheSameCallback: (MarketplaceProduct, MarketplaceProduct) -> Boolean = { old, new ->
        old == new
    }

    override val areContentsTheSameCallback: (MarketplaceProduct, MarketplaceProduct) -> Boolean = { old, new ->
        old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        HolderRepeatOrderProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
