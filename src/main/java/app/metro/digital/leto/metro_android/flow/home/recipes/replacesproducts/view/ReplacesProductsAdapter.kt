/*
 * Shows each recipe ingredient as a card with its name, prices, needed count, image, quantity
 * buttons and a horizontal strip of replacement products drawn by a nested MiniProductCardAdapter.
 * Each bind call fills the card from one ProductExtendedRecipe and routes every click to one of
 * the adapter's public callback properties, passing the bound item and, for the plus and minus
 * buttons, a direction flag. The host assigns those callbacks, and they are read when a click
 * fires, so they can be set after the adapter exists. List diffing matches rows by product id and
 * redraws a row when the whole item differs.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemReplaceProductBinding
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.MiniProductCardAdapter
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.RequestManager

class ReplacesProductsAdapter(
    private val glide: RequestManager
) : BaseAdapter<ProductExtendedRecipe>() {

    companion object {
        private const val DEFAULT_COUNT = 1
        private const val DEFAULT_NOT_COUNT = 0
    }

    /**
     * Nullable click callbacks, so a click does nothing until the host assigns one.
     */
    var onDeleteItemClickListener: ((ProductExtendedRecipe) -> Unit)? = null
    var onOpenProductDetailsListener: ((ProductExtendedRecipe) -> Unit)? = null
    var onUpdateItemClickListener: ((ProductExtendedRecipe, Boolean) -> Unit)? = null
    var onReplaceItemClickListener: ((ProductExtendedRecipe) -> Unit)? = null
    var replaceButtonClick: ((ProductExtendedRecipe, ProductModel) -> Unit)? = null

    /**
     * Takes a function that receives a Boolean callback; the default does nothing.
     */
    var checkUserStatus: ((((Boolean) -> Unit) -> Unit)) = {}
    var onFavoriteIconClick: (ProductModel) -> Unit = {}

    inner class ViewHolder(binding: ItemReplaceProductBinding) :
        BaseViewHolder<ItemReplaceProductBinding, ProductExtendedRecipe>(binding) {

        /**
         * One nested adapter per view holder, built with the outer adapter's favorite handler as
         * it is when the holder is created.
         */
        private val replacesAdapter: MiniProductCardAdapter = MiniProductCardAdapter(
            onFavoriteIconClick = onFavoriteIconClick,
            isShowQuickAccess = true,
        )

        @SuppressLint("CheckResult")
        override fun bind(item: ProductExtendedRecipe, position: Int) {
            with(binding) {
                with(item.product) {
                    val priceDefault = orZero(price?.price)
                    val priceOld = orZero(price?.oldPrice)
                    val priceDiscount = orZero(price?.actionPrice)
                    // The divider shows on every row but the last; with three items it is hidden
                    // only at position 2.
                    divider.isVisible = position != items.size - 1
                    // An old price of zero becomes null, which hides the crossed-out price below.
                    val priceOldText = if (priceOld > 0) priceOld else null
                    // An action price above zero wins over the regular price: action 80 with
                    // regular 100 shows 80; action 0 shows 100.
                    val priceText = if (priceDiscount > 0) priceDiscount else priceDefault
                    val countNeeded = item.counts
                    textTitle.text = name
                    textOldPrice.isVisible = priceOldText != null
                    textOldPrice.text = ProductPriceFormatter.getPriceDescriptionText(orZero(priceOldText), root.context, countNeeded)
                    textPrice.text = ProductPriceFormatter.getPriceDescriptionText(priceText, root.context, countNeeded)
                    textCount.text = ProductPriceFormatter.getPriceDescriptionText(this@with, root.context)
                    textItemCount.text = ProductPriceFormatter.getProductCountsText(root.context, item.counts, this)

                    imageProduct.apply {
                        // Loads only the first image, or nothing when the list is null or empty;
                        // the placeholder drawable is used both while loading and on error.
                        val imgUrl = images.takeIf { !it.isNullOrEmpty() }?.first()
                        glide
                            .load(imgUrl)
                            .placeholder(R.drawable.ic_product_placeholder)
                            .error(R.drawable.ic_product_placeholder)
                            .into(this)
                    }
                    // Plus is disabled once the sale limit is reached; minus stays enabled.
                    buttonPlus.isEnabled = !item.isLimitSaleReached

                    if (item.replacesProducts.isEmpty()) {
                        textReplaces.text = root.getString(R.string.sorry_replacement_items_are_out_of_stock)
                        recyclerReplaces.isVisible = false
                        replacesAdapter.items = arrayListOf()
                        // isInvisible hides the button but keeps its layout space, unlike the
                        // isVisible false used for the strip.
                        replaceButton.isInvisible = true
                    } else {
                        textReplaces.text = root.getString(R.string.you_can_make_replacement_product)
                        recyclerReplaces.isVisible = true
                        replacesAdapter.items = item.replacesProducts
                        replaceButton.isVisible = true

                        replaceButton.setOnClickListener {
                            onReplaceItemClickListener?.invoke(item)
                        }
                    }
                    // The whole replacement section is shown or hidden by the item's flag,
                    // whatever the branch above chose.
                    layoutReplaces.isVisible = item.showReplaces

                    buttonDelete.setOnClickListener {
                        onDeleteItemClickListener?.invoke(item)
                    }
                    buttonMinus.setOnClickListener {
                        onUpdateItemClickListener?.invoke(item, false)
                    }
                    buttonPlus.setOnClickListener {
                        onUpdateItemClickListener?.invoke(item, true)
                    }
                    root.setOnClickListener {
                        onOpenProductDetailsListener?.invoke(item)
                    }

                    // Adds the bound ingredient to the replacement the user picked, so the host
                    // gets both.
                    replacesAdapter.replaceButtonClick = {
                        replaceButtonClick?.invoke(item, it)
                    }
                    recyclerReplaces.apply {
                        // A new horizontal layout manager is attached on each bind.
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = replacesAdapter
                    }
                }
            }
        }
    }

    init {
        setPayloadChangedCallback { _, _ -> }
    }

    /**
     * Rows count as the same item when their products share an id, even if counts or replacements
     * changed.
     */
    override val areItemsTheSameCallback: (ProductExtendedRecipe, ProductExtendedRecipe) -> Boolean =
        { oldValue, newValue ->
            oldValue.product.id == newValue.product.id
        }
    /**
     * Uses the item's equals, so any differing field causes a rebind.
     */
    override val areContentsTheSameCallback: (ProductExtendedRecipe, ProductExtendedRecipe) -> Boolean =
        { oldValue, newValue ->
            oldValue == newValue
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemReplaceProductBinding, ProductExtendedRecipe> {
        return ViewHolder(ItemReplaceProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, ProductExtendedRecipe>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marks each bound holder as not recyclable, so RecyclerView will not reuse its views for
        // other positions.
        holder.setIsRecyclable(false)
    }
}
