/*
 * Adapter that shows ordered products as list rows. onCreateViewHolder inflates
 * ItemOrderProductBinding and gives each ViewHolder the click callback held at that moment. bind
 * then fills the title, price, count and first image from the item's product. Tapping a row passes
 * the product article through orZero to openProductDetailsScreen.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemOrderProductBinding
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderStatusProductItem
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter

import com.bumptech.glide.Glide

class OrderDetailsAdapterMarketplace : BaseAdapter<OrderStatusProductItem>() {

    /**
     * Identity and contents both use full data-class equality, so an item with any changed field
     * counts as a different item, not as the same item with new contents.
     */
    override val areItemsTheSameCallback: (oldItem: OrderStatusProductItem, newItem: OrderStatusProductItem) -> Boolean =
        { oldItem, newItem ->
            oldItem == newItem
        }
    override val areContentsTheSameCallback:(oldItem: OrderStatusProductItem, newItem: OrderStatusProductItem) -> Boolean =
        { oldItem, newItem ->
            oldItem == newItem
        }

    /**
     * Assign this before rows are created; each holder keeps the value passed at creation, so a
     * later change misses existing holders.
     */
    var openProductDetailsScreen: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemOrderProductBinding, OrderStatusProductItem> {
        val binding =
            ItemOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding, openProductDetailsScreen)
    }

    class ViewHolder(
        binding: ItemOrderProductBinding,
        private val openProductDetailsScreen: ((Int) -> Unit)?,
    ) : BaseViewHolder<ItemOrderProductBinding, OrderStatusProductItem>(binding) {

        override fun bind(item: OrderStatusProductItem, position: Int) {
            binding.apply {
                root.setOnClickListener { openProductDetailsScreen?.invoke(item.product.article.orZero()) }
                textOrderProductTitle.text = item.product.name
                with(ProductPriceFormatter) {
                    textOrderProductPrice.text = getPriceDescriptionText(item.product.price?.price.orZero(), root.context, item.quantity)
                    textOrderProductCount.text = getPriceDescriptionText(item.product, item.product.price?.price.orZero(), root.context)
                }
                // An empty image list yields a null model, so Glide falls back to
                // placeholder_image, the error drawable set here.
                Glide.with(root.context)
                    .load(item.product.images.takeIf { it.isNotEmpty() }?.first())
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(imageOrderProduct)
            }
        }
    }
}
