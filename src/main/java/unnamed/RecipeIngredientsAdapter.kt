/*
 * Shows each ingredient product as a row bound from a ProductExtendedRecipe and reports every tap
 * through the six constructor callbacks. It never changes the list itself, so its owner must
 * submit a new list for any change to appear. Diff matches rows by product id and rebinds a row
 * whose item differs, such as a new count, replacement list or showReplaces flag. Each bind sets
 * the row's listeners and builds a nested horizontal ReplacementsAdapter for that row's
 * replacement products.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.databinding.ItemReplaceProductBinding
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.RequestManager
import www.metro.com.R

/**
 * The recipe's ingredients as products (item_replace_product): name, price for the count, the count
 * with minus and plus, delete; the replace button shows the ingredient's other products, a tap on
 * one puts it in the row's place; a tap on the row opens the product.
 */
class RecipeIngredientsAdapter(
    private val glide: RequestManager,
    private val onDelete: (ProductExtendedRecipe) -> Unit,
    private val onReplace: (ProductExtendedRecipe) -> Unit,
    private val onChangeCount: (ProductExtendedRecipe, Boolean) -> Unit,
    private val onReplacement: (ProductExtendedRecipe, ProductModel) -> Unit,
    private val onProduct: (ProductExtendedRecipe) -> Unit,
) : ListAdapter<ProductExtendedRecipe, RecipeIngredientsAdapter.ViewHolder>(Diff) {

    private object Diff : DiffUtil.ItemCallback<ProductExtendedRecipe>() {
        /**
         * Rows are matched by product id alone, so replacing an ingredient's product with one of
         * another id is treated as a removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: ProductExtendedRecipe, newItem: ProductExtendedRecipe) = oldItem.product.id == newItem.product.id
        /**
         * The contents check relies on the item's equals, so any field it compares triggers a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: ProductExtendedRecipe, newItem: ProductExtendedRecipe) = oldItem == newItem
    }

    class ViewHolder(val binding: ItemReplaceProductBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReplaceProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val product = item.product
        with(holder.binding) {
            val context = root.context
            // The action price wins when it is above zero, and a missing price gives 0. For
            // example, price 120 with actionPrice 99 gives 99, and actionPrice 0 gives 120.
            val price = product.price?.let { if (it.actionPrice > 0f) it.actionPrice else it.price } ?: 0f
            divider.isVisible = position != itemCount - 1
            textTitle.text = product.name
            textOldPrice.isVisible = false
            // The row total is the unit price times the count, for example 99 × 3 = 297, shown
            // with the currency symbol.
            textPrice.text = ProductPriceFormatter.getPriceDescriptionText(price.toDouble() * item.counts, context, shouldAppendSymbol = true)
            // textCount gets the unit price text built from the product, while the number of items
            // goes to textItemCount.
            textCount.text = ProductPriceFormatter.getPriceDescriptionText(product, price, context)
            textItemCount.text = item.counts.toString()
            glide.load(product.images.firstOrNull()).placeholder(R.drawable.ic_product_placeholder).into(imageProduct)
            // Plus is disabled once the item's sale limit is reached, and minus stays enabled.
            buttonPlus.isEnabled = !item.isLimitSaleReached()
            // Every listener captures the item of this bind, so a tap reports the item as it was
            // when last bound.
            buttonPlus.setOnClickListener { onChangeCount(item, true) }
            buttonMinus.setOnClickListener { onChangeCount(item, false) }
            buttonDelete.setOnClickListener { onDelete(item) }
            root.setOnClickListener { onProduct(item) }
            // isInvisible keeps the button's space, so rows with and without replacements keep the
            // same layout.
            replaceButton.isInvisible = item.replacesProducts.isEmpty()
            replaceButton.setOnClickListener { onReplace(item) }
            textReplaces.text = context.getString(
                if (item.replacesProducts.isEmpty()) R.string.sorry_replacement_items_are_out_of_stock else R.string.you_can_make_replacement_product
            )
            // The replacements panel can show with an empty list, in which case only the
            // out-of-stock message is seen.
            layoutReplaces.isVisible = item.showReplaces
            recyclerReplaces.isVisible = item.showReplaces
            // Each bind creates a fresh layout manager and adapter, so a rebind resets the nested
            // list.
            recyclerReplaces.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerReplaces.adapter = ReplacementsAdapter(item.replacesProducts) { onReplacement(item, it) }
        }
    }

    /** The other products of one ingredient, by name; a tap picks one. */
    private class ReplacementsAdapter(
        private val products: List<ProductModel>,
        private val onPick: (ProductModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size
        /**
         * The padding of 16 is in raw pixels, because setPadding takes pixels.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = products[position].name
            // The list is fixed for this adapter, so the position captured at bind stays a valid
            // index.
            holder.itemView.setOnClickListener { onPick(products[position]) }
        }
    }
}
