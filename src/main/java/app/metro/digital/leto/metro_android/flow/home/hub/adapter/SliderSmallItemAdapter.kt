/*
 * Shows a horizontal slider of product cards followed by one footer card, built from the
 * SliderViewChild list held in BaseAdapter's items. getItemViewType treats only the last position
 * as the footer, so onCreateViewHolder creates ProductViewHolder for every other position and
 * FooterViewHolder for the last one. The list must therefore end with a Section and hold Sliders
 * everywhere else. The constructor callbacks are passed to the holders and only run from click
 * listeners. updateProduct and updateProductCountFromBasket replace entries in items with copies
 * and notify per position so that those rows rebind.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemSliderProductSmallBinding
import app.metro.digital.leto.metro_android.databinding.ListItemSliderSectionBinding
import app.metro.digital.leto.metro_android.flow.home.hub.view.SliderViewChild
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Every callback defaults to a no-op, so a caller can pass only the ones it uses.
 */
class SliderSmallItemAdapter(
    private val openDetailsScreen: (ProductModel) -> Unit = {},
    private val onAddToBasketListener: (model: ProductModel, position: Int) -> Unit = { _: ProductModel, _: Int -> },
    private val onDeleteFromBasketListener: (model: ProductModel) -> Unit = {},
    private val openPromo: (SectionModel) -> Unit = {},
) : BaseAdapter<SliderViewChild>() {

    companion object {
        private const val EMPTY_PRODUCT_COUNT = 0
        private const val DEFAULT_ITEM_POSITION = 1
        /**
         * An action price equal to this value is treated as having no action price in setupPrice.
         */
        private const val DEFAULT_PRICE = 0F
        /**
         * The two view type values only need to differ, because getItemViewType and
         * onCreateViewHolder compare against the same constants.
         */
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_SECTION = 1
        private const val BUTTON_TRANSPARENCY_ENABLED = 1.0f
        /**
         * This alpha dims the plus button once the sale limit is reached, but the button stays
         * clickable and its listener returns early instead.
         */
        private const val BUTTON_TRANSPARENCY_DISABLED = 0.3f
        private const val COUNT_ZERO = 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, SliderViewChild> {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than VIEW_TYPE_PRODUCT gets the footer holder.
        return if (viewType == VIEW_TYPE_PRODUCT) {
            ProductViewHolder(
                binding = ListItemSliderProductSmallBinding.inflate(inflater, parent, false),
                openDetailsScreen = openDetailsScreen,
                onAddToBasketListener = onAddToBasketListener,
                onDeleteFromBasketListener = onDeleteFromBasketListener
            )
        } else {
            FooterViewHolder(
                binding = ListItemSliderSectionBinding.inflate(inflater, parent, false),
                openPromo = openPromo
            )
        }
    }

    // With 5 items, position 4 is the footer and positions 0–3 are products. With a single item,
    // position 0 is the footer.
    override fun getItemViewType(position: Int): Int =
        if (isPositionHeader(position)) VIEW_TYPE_SECTION else VIEW_TYPE_PRODUCT

    // The last position always holds the section footer
    private fun isPositionHeader(position: Int): Boolean = position == itemCount - 1

    // Sliders match when their product ids are equal, while any two Sections count as the same
    // item.
    override val areItemsTheSameCallback: (SliderViewChild, SliderViewChild) -> Boolean =
        { a, b ->
            (a is SliderViewChild.Slider && b is SliderViewChild.Slider && a.productModel.id == b.productModel.id) ||
                    (a is SliderViewChild.Section && b is SliderViewChild.Section)
        }
    // Compares the whole data-class value, so a changed count or price on the same id is seen as a
    // content change; Sections never match here and are always rebound.
    override val areContentsTheSameCallback: (SliderViewChild, SliderViewChild) -> Boolean =
        { a, b ->
            a is SliderViewChild.Slider && b is SliderViewChild.Slider && a == b
        }

    class ProductViewHolder(
        binding: ListItemSliderProductSmallBinding,
        private val openDetailsScreen: (ProductModel) -> Unit = {},
        private val onAddToBasketListener: (model: ProductModel, position: Int) -> Unit = { _: ProductModel, _: Int -> },
        private val onDeleteFromBasketListener: (model: ProductModel) -> Unit = {},
    ) : BaseViewHolder<ListItemSliderProductSmallBinding, SliderViewChild>(binding) {

        override fun bind(item: SliderViewChild, position: Int): Unit = with(binding) {
            // The cast works only because non-final positions route here. A Section anywhere but
            // last would throw ClassCastException.
            item as SliderViewChild.Slider

            // Holders are recycled, so each bind sets fresh listeners that capture this item and
            // position, replacing those from the previously bound item.
            setupOpenDetailsListener(item.productModel)
            setupBasketControls(item.productModel, position)
            setupOldPrice(item.productModel)
            setupPrice(item.productModel)
            setupDiscountText(item.productModel)
            setProductImage(item.productModel)
        }

        private fun setupPrice(item: ProductModel): Unit = with(binding) {
            // For example, price 120 with actionPrice 99 shows 99, while actionPrice 0F or null
            // falls back to 120. A null price goes through orZero.
            val productPrice =
                if (item.price?.actionPrice != null && item.price?.actionPrice != DEFAULT_PRICE) {
                    // The check above has just read item.price as non-null.
                    item.price!!.actionPrice
                } else {
                    item.price?.price.orZero()
                }
            tvPrice.text = ProductPriceFormatter.getProductPriceText(
                product = item,
                price = productPrice,
                context = root.context
            )

            tvPriceSuffix.text = ProductPriceFormatter.getPriceSuffix(item, root.context)
        }

        private fun setupBasketControls(item: ProductModel, position: Int): Unit =
            with(binding) {
                // A count above zero means the product is already in the basket, and that switches
                // the whole control set below.
                val hasBasket = item.count > EMPTY_PRODUCT_COUNT

                tvProductCount.visibility = if (hasBasket) View.VISIBLE else View.GONE

                tvProductCount.text = ProductPriceFormatter.getProductCountsText(
                    context = itemView.context,
                    counts = item.count,
                    product = item
                )
                // The price and the count are mutually exclusive, so exactly one of them is
                // visible for any count.
                tvPrice.isVisible = !hasBasket
                tvPriceSuffix.isVisible = !hasBasket

                // In the basket the counter uses the blue background with a white plus; otherwise
                // it uses the plain background with a blue plus.
                val (backgroundRes, plusIcon) = if (hasBasket) {
                    R.drawable.background_basket_counter_blue to R.drawable.image_plus_sign_white
                } else {
                    R.drawable.background_basket_counter to R.drawable.image_plus_sign_blue
                }

                btnMinus.isVisible = hasBasket
                // This listener is attached even when the minus button is hidden.
                btnMinus.setOnClickListener { onDeleteFromBasketListener(item) }

                btnPlus.apply {
                    alpha = if (item.isLimitSaleReached()) {
                        BUTTON_TRANSPARENCY_DISABLED
                    } else {
                        BUTTON_TRANSPARENCY_ENABLED
                    }
                    setImageResource(plusIcon)
                    setOnClickListener {
                        // The limit is checked again at click time against the item captured at
                        // bind.
                        if (item.isLimitSaleReached()) return@setOnClickListener
                        onAddToBasketListener(item, position)
                    }
                }

                counter.background =
                    ContextCompat.getDrawable(root.context, backgroundRes)
            }

        private fun setupOpenDetailsListener(item: ProductModel): Unit = with(binding) {
            root.setOnClickListener { openDetailsScreen(item) }
        }

        private fun setupOldPrice(item: ProductModel): Unit = with(binding) {
            // The old price shows only for an unbasketed product. INVISIBLE rather than GONE keeps
            // the view's space reserved when it is hidden.
            tvOldPrice.visibility =
                if (item.isOldPrice() && item.count == 0) View.VISIBLE else View.INVISIBLE

            // The text and strike-through are set whenever an old price exists, even while the
            // view is hidden because count is above zero.
            if (item.isOldPrice()) {
                val productOldPrice = item.price?.oldPrice.orZero()
                tvOldPrice.text = ProductPriceFormatter.getPriceDescriptionText(
                    product = item,
                    price = productOldPrice,
                    context = tvOldPrice.context
                )

                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        private fun setupDiscountText(item: ProductModel) = with(binding) {
            tvDiscountPercent.apply {
                visibility = if (item.isDiscount()) View.VISIBLE else View.GONE
                // The discount value is passed to the format string as text, and the text is set
                // whether or not the view is visible.
                text = itemView.getString(R.string.discount_value, item.price?.discount.toString())
            }
        }

        private fun setProductImage(item: ProductModel) = with(binding) {
            // Only the first image is loaded. The same box drawable serves as both placeholder and
            // error image.
            if (item.images.isNotEmpty()) {
                Glide.with(root.context)
                    .load(item.images.firstOrNull())
                    .error(R.drawable.ic_box_bg)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_box_bg)
                    .into(binding.ivProductImage)
            } else {
                // Clearing cancels any pending Glide request left from a previous bind of this
                // recycled view, so it cannot overwrite the fallback drawable set next.
                Glide.with(root.context).clear(binding.ivProductImage)
                val drawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_box_bg)
                binding.ivProductImage.setImageDrawable(drawable)
            }
        }
    }

    class FooterViewHolder(
        binding: ListItemSliderSectionBinding,
        private val openPromo: (SectionModel) -> Unit = {},
    ) : BaseViewHolder<ListItemSliderSectionBinding, SliderViewChild>(binding) {

        override fun bind(item: SliderViewChild, position: Int): Unit = with(binding) {
            item as SliderViewChild.Section
            // The footer always shows the same title string, and a click passes the Section's
            // section to openPromo.
            cardMiniProduct.setOnClickListener { openPromo(item.section) }
            textProductTitle.text = root.getString(R.string.more_products_for_you)
        }
    }

    fun updateProduct(productModel: ProductModel) {
        // The loop stops at the first Slider with a matching id. If no id matches, nothing changes
        // and nothing is notified.
        for (i in 0 until items.size) {
            val product = items[i]
            if (product is SliderViewChild.Slider && product.productModel.id == productModel.id) {
                // The entry is replaced with a copy instead of being changed in place, and
                // notifyItemChanged rebinds only that row.
                items[i] = product.copy(productModel = productModel)
                notifyItemChanged(i)
                break
            }
        }
    }

    // Products are matched to basket entries by article, not id. Any Slider with no matching entry
    // gets count 0, so a product removed from the basket resets its card. For example, basket
    // [A:3] applied to Sliders A, B sets A to 3 and B to 0.
    fun updateProductCountFromBasket(products: List<ProductEntity>) {
        items.forEachIndexed { index, viewChild ->
            if (viewChild is SliderViewChild.Slider) {
                val basketProduct = products.firstOrNull { product ->
                    product.article == viewChild.productModel.article
                }
                items[index] = viewChild.copy(
                    productModel = viewChild.productModel.copy(count = basketProduct?.count ?: COUNT_ZERO)
                )
                // Every Slider position is notified, including those whose count did not change.
                notifyItemChanged(index)
            }
        }
    }
}
