/*
 * Lists product thumbnails for a repeat order on top of BaseAdapter. The two callbacks tell its
 * diffing that products are the same row when their article matches and unchanged only when they
 * are equal, so a product whose other fields change keeps its row but counts as changed. Each
 * holder binds only the product image, nothing else from the product.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderRepeatOrderProductItemBinding
import app.metro.digital.leto.metro_android.extensions.loadImage

class OrdersProductAdapter : BaseAdapter<MarketplaceProduct>() {

    override val areItemsTheSameCallback: (oldValue: MarketplaceProduct, newValue: MarketplaceProduct) -> Boolean =
        { oldValue, newValue ->
            oldValue.article == newValue.article
        }

    override val areContentsTheSameCallback: (oldValue: MarketplaceProduct, newValue: MarketplaceProduct) -> Boolean =
        { oldValue, newValue ->
            oldValue == newValue
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ):  BaseViewHolder<HolderRepeatOrderProductItemBinding, MarketplaceProduct> {
        return ViewHolder(
            HolderRepeatOrderProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(
        binding: HolderRepeatOrderProductItemBinding
    ) : BaseViewHolder<HolderRepeatOrderProductItemBinding, MarketplaceProduct>(binding) {
        /**
         * Takes the first image under eshop.product; if any link in that chain is null or the list
         * is empty, null goes to loadImage, and the same placeholder serves both loading and
         * error.
         */
        override fun bind(item: MarketplaceProduct, position: Int) {
            val imageUrl = item.eshop?.product?.images?.firstOrNull()

            with(binding) {
                productImageRepeatOrder.loadImage(
                    imageUrl,
                    R.drawable.placeholder_image,
                    R.drawable.placeholder_image
                )
            }
        }
    }

}
