/*
 * Lists unavailable basket products, showing each row's image, an optional unavailability interval
 * and an optional delete button. The adapter hands its onDeleteProduct callback to each ViewHolder
 * when the holder is created, so the callback must be assigned before rows are created; a later
 * assignment does not reach holders that already exist. Items are diffed by article alone, for
 * both identity and contents.
 */
package app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemUnavailableProductBinding
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.Glide

class UnavailableProductAdapter : BaseAdapter<UnavailableProduct>() {

    /**
     * Called with the row's product, its article and a count when the delete icon is tapped.
     */
    var onDeleteProduct: ((product: ProductModel, article: Long, count: Int) -> Unit)? = null

    override val areItemsTheSameCallback: (oldItem: UnavailableProduct, newItem: UnavailableProduct) -> Boolean =
        { oldItem, newItem ->
            oldItem.article == newItem.article
        }

    override val areContentsTheSameCallback: (oldItem: UnavailableProduct, newItem: UnavailableProduct) -> Boolean =
        { oldItem, newItem ->
            oldItem.article == newItem.article
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemUnavailableProductBinding, UnavailableProduct> {
        val binding =
            ItemUnavailableProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The current value of onDeleteProduct is captured here, possibly null, and not reread
        // later.
        return ViewHolder(binding, onDeleteProduct)
    }

    class ViewHolder(
        binding: ItemUnavailableProductBinding,
        private val onDeleteProduct: ((product: ProductModel, article: Long, count: Int) -> Unit)?
    ) : BaseViewHolder<ItemUnavailableProductBinding, UnavailableProduct>(binding) {
        override fun bind(item: UnavailableProduct, position: Int) {
            binding.run {
                // The placeholder drawable is shown while the image loads and also when loading
                // fails.
                Glide.with(root.context)
                    .load(item.image)
                    .placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder)
                    .into(imageProduct)
                imageDelete.isVisible = item.isRemovable
                // A blank interval string hides the label.
                textInterval.isVisible = item.unavailableInterval.isNotBlank()
                textInterval.text = item.unavailableInterval
                imageDelete.setOnClickListener {
                    // If item.product is null, the callback gets a fresh default ProductModel plus
                    // item.article, and the count comes from orZero applied to the null count.
                    onDeleteProduct?.invoke(
                        item.product ?: ProductModel(),
                        item.article,
                        item.product?.count.orZero()
                    )
                }
            }
        }
    }
}
