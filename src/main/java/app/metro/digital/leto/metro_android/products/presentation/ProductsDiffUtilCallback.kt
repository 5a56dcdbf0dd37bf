/*
 * Tells a RecyclerView differ which rows match: products match by article, and any two Description
 * rows or any two Banners rows match.
 */
package app.metro.digital.leto.metro_android.products.presentation

import androidx.recyclerview.widget.DiffUtil

object ProductsDiffUtilCallback : DiffUtil.ItemCallback<ProductsContentItem>() {

    override fun areItemsTheSame(oldItem: ProductsContentItem, newItem: ProductsContentItem) =
            oldItem is ProductsContentItem.ProductItem && newItem is ProductsContentItem.ProductItem && oldItem.product.article == newItem.product.article ||
                    oldItem is ProductsContentItem.Description && newItem is ProductsContentItem.Description ||
                    oldItem is ProductsContentItem.Banners && newItem is ProductsContentItem.Banners

    /**
     * Data class equality means a changed isExpanded or banner list redraws the matched row in
     * place.
     */
    override fun areContentsTheSame(oldItem: ProductsContentItem, newItem: ProductsContentItem) = oldItem == newItem
}
