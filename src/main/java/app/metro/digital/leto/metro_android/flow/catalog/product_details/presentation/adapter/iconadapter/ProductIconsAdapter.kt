/*
 * Shows a list of product icons. Each holder loads the item's image into its view through the
 * shared Glide RequestManager, using automatic disk caching. Diffing treats items as the same only
 * when they are fully equal, and compares contents by image alone.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.iconadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ProductIconItemBinding
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIcon

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProductIconsAdapter(
    private val glide: RequestManager
) : BaseAdapter<ProductIcon>() {

    /**
     * Because identity is full equality, any field change makes the item count as a new one
     * instead of an update.
     */
    override val areItemsTheSameCallback: (ProductIcon, ProductIcon) -> Boolean
        get() = { oldItem: ProductIcon, newItem: ProductIcon ->
            oldItem == newItem
        }

    override val areContentsTheSameCallback: (ProductIcon, ProductIcon) -> Boolean
        get() = { oldItem: ProductIcon, newItem: ProductIcon ->
            oldItem.image == newItem.image
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductIconItemBinding, ProductIcon> {
        return ViewHolder(
            ProductIconItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), glide
        )
    }

    class ViewHolder(
        binding: ProductIconItemBinding,
        private val glide: RequestManager
    ) : BaseViewHolder<ProductIconItemBinding, ProductIcon>(binding) {
        override fun bind(item: ProductIcon, position: Int) {
            // Glide ties the request to the target view, so a recycled holder's earlier load is
            // replaced by this one.
            glide
                .load(item.image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.iconProductImageView)
        }
    }
}
