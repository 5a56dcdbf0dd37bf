/*
 * Fills a RecyclerView with compact product cards, each wrapped as SliderContent.SectionProduct
 * and diffed by product id. setProducts and updateProduct build a new list and pass it through
 * submitList, which also reports whether the list has items. ViewHolder.bind lays out the title,
 * discount, prices with scaled decimals, rating, image and basket controls for one product. Basket
 * buttons call onProductAction with an action code, the current count and a callback that feeds
 * the returned product into updateProduct, so only that card is rebound. The constructor flag
 * hasAddButton swaps the add icon and hides the favorite button.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.customview.toFavoriteIconState
import app.metro.digital.leto.metro_android.databinding.HolderMiniProductCardFooterVerticalViewBinding
import app.metro.digital.leto.metro_android.helpers.PriceFormatter
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.IngredientSelectCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import unnamed.BindingViewHolder
import unnamed.BmplStateCalculator
import unnamed.DataBindingAdapter
import unnamed.ProductCardBinding
import unnamed.SliderContent
import unnamed.TextViewUtils
import www.metro.com.R

class MiniProductCardAdapter(
    private val ingredientsListener: IngredientSelectCallback? = null,
    private val hasAddButton: Boolean = false
) : DataBindingAdapter<SliderContent.SectionProduct>(MiniProductCardAdapter.ProductDiffCallback) {
    val onProductAction: (ProductModel, Int, Int, (ProductModel) -> Unit) -> Unit =
        { _, _, _, _ -> }
    private val onSectionClick: (SectionModel) -> Unit = {}
    private val onEmptyStateChanged: (Boolean) -> Unit = {}
    private val onProductClick: (ProductModel) -> Unit = {}
    private val onFavoriteClick: (ProductModel) -> Unit = {}
    private val enabled: Boolean = true
    private val placeholderSection: SectionModel = SectionModel("", null, null)

    fun setProducts(products: List<ProductModel>) {
        // Each product becomes its own list entry in the given order; an empty input submits an
        // empty list.
        val sectionProducts = products.map { product ->
            SliderContent.SectionProduct(
                product = product
            )
        }
        submitList(sectionProducts)
    }

    override fun getItemViewType(position: Int): Int {
        if (enabled) {
            currentList.size
        }
        // Every position reports view type 0, so onCreateViewHolder builds the product card
        // holder; the footer holder is created only for view type 1.
        return 0
    }

    override fun submitList(list: List<SliderContent.SectionProduct>?) {
        // Passes true when the new list holds at least one item and false for null or empty,
        // before the base adapter diffs it.
        onEmptyStateChanged.invoke(!list.isNullOrEmpty())
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Footer layout whose button opens a section rather than a product.
                val binding = HolderMiniProductCardFooterVerticalViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return MoreProductsViewHolder(binding)
            }

            else -> {
                val binding: ProductCardBinding = ProductCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    fun updateProduct(product: ProductModel) {
        // Replaces every entry whose id matches with a fresh wrapper around the new product and
        // leaves the others untouched. ProductDiffCallback sees the same id with changed contents
        // and rebinds just that card. If no id matches, the resubmitted list has the same contents
        // as before.
        val updatedList = currentList.map { sectionProduct ->
            if (sectionProduct.product.id == product.id) {
                SliderContent.SectionProduct(
                    product = product
                )
            } else {
                sectionProduct
            }
        }
        val updatedItem = updatedList
        submitList(updatedItem)
    }

    // Shows the integer part at full size and the part after the first separator slightly smaller
    private fun setPriceText(price: String, view: AppCompatTextView) {
        // The dot split is tried first. For example, "12.50" gives ["12", "50"], so 1.0 covers
        // indexes 0..2 and 0.8 covers 3..5, skipping the dot.
        val dotParts = price.split('.')
        val spaceParts = price.split("\u00a0")
        val dotSpannable = SpannableString(price)
        val spaceSpannable = SpannableString(price)
        if (dotParts.size == 2) {
            dotSpannable.setSpan(
                RelativeSizeSpan(1.0f), 0, dotParts[0].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dotSpannable.setSpan(
                RelativeSizeSpan(0.8f), dotParts[0].length + 1, price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = dotSpannable
            return
        }
        if (spaceParts.size == 2) {
            spaceSpannable.setSpan(
                RelativeSizeSpan(1.0f), 0, spaceParts[0].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spaceSpannable.setSpan(
                RelativeSizeSpan(0.8f), spaceParts[0].length + 1, spaceSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spaceSpannable
            return
        }
        if (spaceParts.size == 3) {
            spaceSpannable.setSpan(
                RelativeSizeSpan(1.0f), 0, spaceParts[0].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spaceSpannable.setSpan(
                RelativeSizeSpan(1.0f),
                spaceParts[0].length + 1,
                spaceParts[0].length + 1 + spaceParts[1].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spaceSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                spaceParts[0].length + spaceParts[1].length + 2,
                price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spaceSpannable
        }
    }

    inner class ViewHolder(binding: ProductCardBinding) :
        BindingViewHolder<ProductCardBinding, SliderContent.SectionProduct>(binding) {
        override fun bind(position: Int, item: SliderContent.SectionProduct) {
            // Display fields come from currentList at this position, while the click handlers
            // further down use the bound item.
            val product = currentList[position].product
            val ctx = binding.root.context
            itemView.apply {
                setClipToOutline(true)
            }
            TextViewUtils.setHighlightedText(
                binding.textProductTitle,
                product.name,
                product.nameHighlight,
                1
            )

            // Sets old-price visibility from isOldPrice; the assignment after oldPrice is computed
            // runs later and is the one that remains.
            when (product.isOldPrice()) {
                true -> binding.textOldPriceProduct.isVisible = true
                false -> binding.textOldPriceProduct.isVisible = false
            }
            when (product.isDiscount()) {
                true -> {
                    binding.textDiscountPercent.isVisible = true
                    binding.textDiscountPercent.text = binding.root.getString(
                        R.string.discount_value,
                        product.price?.discount?.toString() ?: "null"
                    )
                }

                false -> binding.textDiscountPercent.isVisible = false
            }

            // The label appears only when the calculator returns a non-null text. A missing
            // packing type is passed as an empty string.
            val productBmpl = BmplStateCalculator.calculate(
                ctx,
                product.pricesPerUnit?.onlineLevels,
                product.packing?.type ?: ""
            )
            binding.labelBmpl.isVisible = productBmpl != null
            binding.labelBmpl.text = productBmpl

            when {
                !product.images.isNullOrEmpty() -> {
                    // Only the first image is loaded, with the placeholder shown while loading and
                    // on error.
                    Glide.with(binding.root.context)
                        .load(product.images?.firstOrNull())
                        .placeholder(R.drawable.img_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.img_placeholder)
                        .into(binding.imageProduct)
                }

                else -> {
                    binding.imageProduct.setImageDrawable(
                        binding.root.context.getDrawable(
                            R.drawable.img_placeholder
                        )
                    )
                }
            }

            val productPrice =
                if (product.pricesPerUnit?.actionPrice != null && product.pricesPerUnit.actionPrice != 0f) {
                    product.pricesPerUnit.actionPrice
                } else {
                    product.pricesPerUnit?.price.orZero()
                }
            setPriceText(
                PriceFormatter.formatPerPacking(
                    product,
                    productPrice,
                    binding.root.context
                ),
                binding.textProductPrice
            )

            val oldPrice = product.pricesPerUnit?.oldPrice.orZero()
            setPriceText(
                PriceFormatter.formatPrice(
                    oldPrice,
                    binding.root.context
                ),
                binding.textOldPriceProduct
            )
            // The strike line and the old price share one rule: both are shown only when oldPrice
            // is not 0F. The current price turns red-orange in that case and stays big-stone
            // otherwise.
            binding.viewLineOldPrices.isVisible = oldPrice != 0F
            binding.textOldPriceProduct.isVisible = oldPrice != 0F

            if (oldPrice != 0F) {
                binding.textProductPrice.setTextColor(binding.root.resources.getColor(R.color.colorRedOrange))
            } else {
                binding.textProductPrice.setTextColor(binding.root.resources.getColor(R.color.colorBigStone))
            }

            val productRating = product.rating
            // Ratings below 4.0 are hidden. Shown ones use at most one decimal, rounded half up,
            // with a dot separator, so 4.25 prints "4.3" and 4.0 prints "4".
            if (productRating >= 4.0) {
                binding.textRating.isVisible = true

                val formatter = DecimalFormat().apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 1
                    roundingMode = RoundingMode.HALF_UP
                    decimalFormatSymbols = DecimalFormatSymbols().apply {
                        decimalSeparator = '.'
                    }
                }

                binding.textRating.text = formatter.format(productRating)
            } else {
                binding.textRating.isVisible = false
            }

            val itemCount = product.count
            // Branches are checked in order. In-shop-only wins even when a count exists, and the
            // add button is shown disabled and greyed. A positive count shows the quantity stepper
            // with its total price, if the product is available in the e-shop.
            when {
                product.isInShopOnly() -> {
                    binding.buttonAddProduct.isVisible = true
                    binding.buttonAddProduct.isEnabled = false
                    binding.buttonAddProduct.setCardBackgroundColor(
                        binding.root.context.getColor(
                            R.color.designBlackGrey5
                        )
                    )
                    binding.tvInMallOnly.isVisible = true
                    binding.ivAddToBasket.isVisible = false
                    binding.layoutAddToBasket.isVisible = false
                }

                itemCount > 0 -> {
                    binding.buttonAddProduct.isVisible = false
                    binding.layoutAddToBasket.isVisible =
                        product.eshopAvailability.orFalse()
                    binding.textProductCount.text = PriceFormatter.formatQuantity(
                        binding.root.context,
                        product.count,
                        product
                    )
                    setPriceText(
                        PriceFormatter.formatTotalPrice(
                            product,
                            binding.root.context
                        ),
                        binding.textProductPriceResult
                    )
                }

                else -> {
                    // With nothing in the basket, the add button is visible only for e-shop
                    // availability and uses the brand blue.
                    binding.buttonAddProduct.isVisible = product.eshopAvailability.orFalse()
                    binding.buttonAddProduct.isEnabled = true
                    binding.buttonAddProduct.setCardBackgroundColor(
                        binding.root.context.getColor(
                            R.color.designBrandMainBlue
                        )
                    )
                    binding.ivAddToBasket.isVisible = true
                    binding.tvInMallOnly.isVisible = false
                    binding.layoutAddToBasket.isVisible = false
                }
            }

            val productItem = item.product
            // Clicks on the whole card are delegated to a listener that receives the adapter, the
            // product and its position.
            val productCardClickListener = ProductCardClickListener(
                this@MiniProductCardAdapter,
                productItem,
                position
            )

            binding.root.setOnClickListener(productCardClickListener)
            binding.buttonAddProduct.setOnClickListener {
                // Each basket control sends its own action code with the current count. The
                // callback receives the product as changed by the handler and puts it back into
                // the list through updateProduct.
                onProductAction(
                    item.product,
                    3,
                    item.product.count
                ) { updatedProduct ->
                    updateProduct(updatedProduct)
                }
            }

            binding.buttonFavorite.setOnClickListener {
                onFavoriteClick(item.product)
            }

            binding.buttonBasketCountPlus.setOnClickListener {
                onProductAction(
                    item.product,
                    1,
                    item.product.count
                ) { updatedProduct ->
                    updateProduct(updatedProduct)
                }
            }
            binding.buttonRemoveFromBasket.setOnClickListener {
                onProductAction(
                    item.product,
                    2,
                    item.product.count
                ) { updatedProduct ->
                    updateProduct(updatedProduct)
                }
            }

            with(binding) {
                if (hasAddButton) {
                    ivAddToBasket.setImageDrawable(
                        root.context.getDrawable(
                            R.drawable.replace_button_icon
                        )
                    )
                }

                buttonFavorite.isVisible = !hasAddButton

                // Adding more is disabled once the product reports its sale limit as reached;
                // removing stays enabled.
                buttonBasketCountPlus.isEnabled = !product.isLimitSaleReached()

                val target = product.isTarget

                // Target products get a highlighted background and the previously-bought label;
                // others get the plain white rounded background.
                background.setBackgroundResource(
                    if (target) R.drawable.highlighted_product_item_background else R.drawable.background_white_rounded_10dp
                )

                tvPreviouslyBought.isVisible = target

                tvPreviouslyBought.apply {
                    // Requests layout after the current pass, so the label is measured again after
                    // this bind has changed its visibility.
                    post {
                        requestLayout()
                    }
                }
                // The favorite icon mirrors the product's shopping list status, even when
                // hasAddButton hides the button.
                buttonFavorite.state = product.productShoppingListStatus.toFavoriteIconState()
            }
        }
    }

    inner class MoreProductsViewHolder(binding: HolderMiniProductCardFooterVerticalViewBinding) :
        BindingViewHolder<HolderMiniProductCardFooterVerticalViewBinding, SliderContent.SectionProduct>(
            binding
        ) {
        override fun bind(position: Int, item: SliderContent.SectionProduct) {
            binding.buttonMore.setOnClickListener {
                // The footer always reports placeholderSection, a section with an empty first
                // value and null for the rest, rather than a real section.
                onSectionClick.invoke(placeholderSection)
            }
            binding.textMore.text =
                binding.root.getString(R.string.more_products_for_you)
        }
    }

    /**
     * areItemsTheSame matches entries by product id, so a product whose fields change is updated
     * in place; areContentsTheSame then compares the products.
     */
    object ProductDiffCallback : DiffUtil.ItemCallback<SliderContent.SectionProduct>() {
        override fun areItemsTheSame(
            oldItem: SliderContent.SectionProduct,
            newItem: SliderContent.SectionProduct
        ): Boolean {
            return oldItem.product.id == newItem.product.id
        }

        override fun areContentsTheSame(
            oldItem: SliderContent.SectionProduct,
            newItem: SliderContent.SectionProduct
        ): Boolean {
            return oldItem.product == newItem.product
        }
    }

}
