/*
 * Shows product categories as tags labelled with their names. The adapter holds ProductCategory
 * items, but its click listener takes a Category. For that reason bind builds a Category from the
 * item's id, parentId, name and slug, and passes it on when the tag is tapped. Each holder
 * receives the listener when onCreateViewHolder runs.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.categoryadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderTagCategoryBinding
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.products.domain.model.Category

class CategoryTagsAdapter : BaseAdapter<ProductCategory>() {

    /**
     * Each holder keeps the value seen when it was created, so this must be set before items are
     * shown for taps to be reported.
     */
    var onItemClickListener: ((Category) -> Unit)? = null

    /**
     * Items are matched by id, so a new id is treated as a different item rather than a changed
     * one.
     */
    override val areItemsTheSameCallback: (ProductCategory, ProductCategory) -> Boolean =
        { old, new -> old.id == new.id }

    /**
     * Name, parentId and slug are compared, because the holder shows the name and its click
     * listener delivers all three.
     */
    override val areContentsTheSameCallback: (ProductCategory, ProductCategory) -> Boolean =
        { old, new -> old.name == new.name && old.parentId == new.parentId && old.slug == new.slug }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HolderTagCategoryBinding, ProductCategory> {
        val binding = HolderTagCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClickListener)
    }

    class ViewHolder(binding: HolderTagCategoryBinding, private val onItemClickListener: ((Category) -> Unit)?):
        BaseViewHolder<HolderTagCategoryBinding, ProductCategory>(binding) {

        override fun bind(item: ProductCategory, position: Int) {
            val binding = this.binding
            binding.tagName.text = item.name
            // Built on each bind, so a tap delivers the item bound at that time; the arguments are
            // passed by position in this order.
            val category = Category(
                item.id,
                item.parentId,
                item.name,
                item.slug
            )
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(category)
            }
        }
    }
}
