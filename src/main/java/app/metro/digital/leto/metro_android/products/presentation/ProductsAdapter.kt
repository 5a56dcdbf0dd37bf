/*
 * Shows a product catalog list in a RecyclerView with three kinds of rows: a horizontal banner
 * strip, an HTML category description that can be collapsed, and product cards in either a legacy
 * or a redesigned layout. getItemViewType picks a view type from the item's subclass and, for
 * products, from shouldDisplayRedesignedProductViewHolder; onCreateViewHolder then inflates the
 * matching binding and hands the adapter's callback lambdas to the holder's constructor. The
 * callbacks are read once, when a holder is created, so they must be assigned before the list is
 * first shown. Every redesigned holder shares the adapter's productImagesState map, so each
 * product's image page survives holder recycling. updateProducts and updateDescription rebuild the
 * current list, put new items where the old ones were and submit it again.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.presentation.HorizontalSpacingDecoration
import app.metro.digital.leto.metro_android.customview.adapter.BaseListAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemCategoryDescriptionBinding
import app.metro.digital.leto.metro_android.databinding.ListItemProductBinding
import app.metro.digital.leto.metro_android.databinding.ListItemSmallBannersListBinding
import app.metro.digital.leto.metro_android.databinding.SearchProductItemBinding
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.imageadapter.ProductImageAdapter
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter.getPriceDescriptionText
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter.getProductCountsText
import app.metro.digital.leto.metro_android.helpers.StringHelper
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.helpers.replaceCommaWithDot
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.Product

import kotlin.math.roundToInt

/**
 * bannersAdapter is one instance shared by every BannersViewHolder this adapter creates; when it
 * is null, banner rows get no RecyclerView setup and show no banners.
 */
class ProductsAdapter(
    private val bannersAdapter: SmallBannersAdapter? = null,
) : BaseListAdapter<ProductsContentItem>(ProductsDiffUtilCallback) {
    /**
     * These callbacks are copied into each holder's constructor in onCreateViewHolder, so a lambda
     * assigned later reaches only holders created after that point.
     */
    var onAddProductToFavorite: ((Product) -> Unit)? = null
    var openProductDetailsFragment: ((Product, Int) -> Unit)? = null
    var onAddProductToBasket: ((Product, Int) -> Unit)? = null
    var onProductPlusToBasketClicked: ((Product) -> Unit)? = null
    var onDeleteProductFromBasket: ((Product) -> Unit)? = null
    var onDescriptionExpanded: ((ProductsContentItem.Description) -> Unit)? = null
    /**
     * Maps a product's article to the image page last selected in its carousel. It belongs to the
     * adapter rather than to a holder, so a recycled holder bound to the same article restores
     * that page. The shown code never clears it.
     */
    private val productImagesState = mutableMapOf<Int, Int>()

    /**
     * getItemViewType reads this flag, so any change forces a full rebind and product rows switch
     * layouts; setting the same value again does nothing.
     */
    var shouldDisplayRedesignedProductViewHolder: Boolean = false
        set(value) {
            if (field != value) {
                notifyDataSetChanged()
            }
            field = value
        }

    /**
     * Legacy product card. All of its binding work happens inline in bind, and listeners are set
     * again on every bind so they hold the current product and position.
     */
    class ViewHolder(
        binding: SearchProductItemBinding,
        private val openProductDetailsFragment: ((Product, Int) -> Unit)?,
        private val onProductPlusToBasketClicked: ((Product) -> Unit)?,
        private val onAddProductToBasket: ((Product, Int) -> Unit)?,
        private val onDeleteProductFromBasket: ((Product) -> Unit)?,
        private val onAddProductToFavorite: ((Product) -> Unit)?,
    ) : BaseViewHolder<SearchProductItemBinding, ProductsContentItem>(binding) {
        /**
         * Each holder creates one icons adapter and reuses it across binds; the icon size is the
         * R.dimen.size_24 dimension in pixels.
         */
        private val iconsAdapter = ProductsIconsAdapter(getImageSize())

        /**
         * Turning off the item animator stops the icon list from animating each time a recycled
         * holder gets new data.
         */
        init {
            binding.recyclerViewIcons.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = iconsAdapter
            }
        }

        /**
         * The cast cannot fail, because getItemViewType sends only ProductItem rows to this holder
         * type.
         */
        override fun bind(item: ProductsContentItem, position: Int) {
            binding.run {
                val product = (item as ProductsContentItem.ProductItem).product
                val isEmptyIcons = product.isEmptyIcons
                val images = product.images
                val isImages = product.isImages
                val isEmptyImages = product.isEmptyImages
                val isPickUp = product.isPickUp.orFalse()
                val productName = product.name
                val productCount = product.count
                val productPricesPerUnit = product.prices.pricesPerUnit
                val oldPrice = productPricesPerUnit.oldPrice
                val isOldPrice = product.isOldPrice
                val price = productPricesPerUnit.price
                val isMinCount = product.isMinCount
                val isFavorite = product.isFavorite
                // A null price or old price is formatted as zero through orZero and never passed
                // on as null.
                val priceDescriptionText =
                    getPriceDescriptionText(
                        product,
                        price.orZero(),
                        binding.root.context,
                    )
                val oldPriceText = getPriceDescriptionText(product, oldPrice.orZero(), binding.root.context)
                val productCountsText = getProductCountsText(itemView.context, productCount, product)
                val drawableResId =
                    when {
                        isFavorite -> R.drawable.ic_like_enabled
                        else -> R.drawable.ic_like_disabled
                    }
                imageFavorite.setImageResource(drawableResId)
                // A new image adapter is created on every bind, so a recycled holder never shows
                // the previous product's images.
                val imageAdapter = ProductImageAdapter()
                imageAdapter.run {
                    imageAdapter.setOpenItem { openProductDetailsFragment?.invoke(product, position) }
                    viewPagerImages.adapter = imageAdapter
                    // The images list is dereferenced with !! only when isEmptyImages is false, so
                    // Product must keep images non-null in that case.
                    if (!isEmptyImages) {
                        setData(images!!)
                    }
                }
                imageErrorProduct.isVisible = isEmptyImages
                // The && short-circuits, so images!! is read only for a non-empty list; the dots
                // row appears for two or more images.
                dotsLayout.isVisible = !isEmptyImages && images!!.size > 1
                viewPagerImages.isVisible = !isEmptyImages
                // isInvisible hides the view but keeps its space, so the card layout does not
                // shift between products with and without images.
                dotsIndicatorImages.isInvisible = !isImages
                dotsIndicatorImages.attachToPager(viewPagerImages)
                textPickUp.isInvisible = !isPickUp
                highlightIfTarget(product.isTarget)
                textName.text = productName
                if (product.prices.isDiscount) {
                    textDiscountPercent.run {
                        isVisible = true
                        text = getString(R.string.discount_value, product.prices.discount.toString())
                    }
                } else {
                    textDiscountPercent.isVisible = false
                }
                val isAvailableByEshop = product.prices.isEshopAvailability.orFalse()
                // Basket controls depend on two flags. With isMinCount true and e-shop
                // availability, only the basket icon shows. With isMinCount false and
                // availability, the quantity container shows. Without availability, neither shows.
                // The old price needs both isOldPrice and isMinCount.
                containerBasket.buttonAddToBasket.isEnabled = !product.isLimitSaleReached
                imageBasket.isVisible = isMinCount && isAvailableByEshop
                textOldPrice.isInvisible = !(isOldPrice && isMinCount)
                currencySymbol.isInvisible = !(isOldPrice && isMinCount)
                textPrice.isInvisible = !isMinCount
                containerBasket.root.isVisible = !isMinCount && isAvailableByEshop
                val textColor =
                    binding.root.getColor(
                        when {
                            product.isRedOldPrice -> R.color.colorRed
                            else -> R.color.colorBlue
                        },
                    )
                textPrice.run {
                    setTextColor(textColor)
                    text = priceDescriptionText
                    setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
                // The package count row appears only when the product's count is exactly zero.
                textPackageCountContainer.isVisible = product.count == ZERO_PRODUCT_COUNT
                textPackageCount.run {
                    text = getPriceDescriptionText(product, itemView.context)
                    // The auto-size candidates come from an integer resource array read as sp
                    // values.
                    setAutoSizeTextTypeUniformWithPresetSizes(
                        resources.getIntArray(R.array.text_sizes_package_count),
                        TypedValue.COMPLEX_UNIT_SP,
                    )
                    // This runs after the text is set, because the background width is measured
                    // from the text in a posted callback.
                    addBackground(this)
                }
                textOldPrice.text = oldPriceText
                containerBasket.textCount.text = productCountsText
                // Only icons with a PNG or a regular image URL are kept. When the product has no
                // icons, the old data stays in the adapter and only the list is hidden.
                if (!isEmptyIcons) {
                    iconsAdapter.setData(product.icons?.filter { (it.imagePng ?: it.image) != null }.orEmpty())
                }
                recyclerViewIcons.apply {
                    isVisible = !isEmptyIcons
                }
                root.setOnClickListener {
                    openProductDetailsFragment?.invoke(product, position)
                }
                imageErrorProduct.setOnClickListener {
                    openProductDetailsFragment?.invoke(product, position)
                }
                // The basket icon calls both callbacks in this order: first the plus callback,
                // then the add callback with the bind-time position.
                imageBasket.setOnClickListener {
                    onProductPlusToBasketClicked?.invoke(product)
                    onAddProductToBasket?.invoke(product, position)
                }
                containerBasket.buttonRemoveFromBasket.setOnClickListener {
                    onDeleteProductFromBasket?.invoke(product)
                }
                containerBasket.buttonAddToBasket.setOnClickListener {
                    onProductPlusToBasketClicked?.invoke(product)
                }
                imageFavorite.setOnClickListener {
                    onAddProductToFavorite?.invoke(product)
                }
            }
        }

        private fun getImageSize() = itemView.resources.getDimensionPixelSize(R.dimen.size_24)

        /**
         * Swaps the card background to the highlighted drawable for target products and shows the
         * previously-bought label only for them. The post waits until the label is measured, then
         * moves it up by half its height so it sits across the card's top edge. For a height of 41
         * px, integer division gives a shift of -20 px.
         */
        private fun SearchProductItemBinding.highlightIfTarget(isTarget: Boolean) =
            tvPreviouslyBought.apply {
                this@highlightIfTarget.background.setBackgroundResource(
                    if (isTarget) {
                        R.drawable.highlighted_product_item_background
                    } else {
                        R.drawable.background_product
                    },
                )
                isVisible = isTarget
                post {
                    translationY = (-height / 2).toFloat()
                }
            }

        /**
         * Posting delays the work until textPackageCount has been laid out, so its height is real.
         * The background then gets that height and a width based on the measured text.
         */
        private fun addBackground(textPackageCount: AppCompatTextView) =
            textPackageCount.post {
                binding.packageCountBackground.layoutParams =
                    FrameLayout.LayoutParams(
                        textPackageCount.getWidthForBackground(),
                        textPackageCount.height,
                    )
            }

        /**
         * Width equals the paint's measured text width, rounded, plus twice the size_6 dimension.
         * For example, text measuring 50.4 px with size_6 at 6 px gives 50 + 12 = 62 px.
         */
        private fun AppCompatTextView.getWidthForBackground() =
            paint.measureText(text.toString()).roundToInt() + 2 * resources.getDimensionPixelSize(R.dimen.size_6)
    }

    /**
     * Every banner row attaches the same bannersAdapter to its own RecyclerView, so banner data
     * lives in that shared adapter and not in the holder.
     */
    class BannersViewHolder(
        binding: ListItemSmallBannersListBinding,
        private val bannersAdapter: SmallBannersAdapter?,
    ) : BaseViewHolder<ListItemSmallBannersListBinding, ProductsContentItem>(binding) {
        val linearLayoutManager by lazy { LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) }

        /**
         * The RecyclerView is set up only when an adapter exists. PagerSnapHelper makes scrolling
         * stop on one banner at a time, and setHasFixedSize tells the RecyclerView its size does
         * not depend on the banner contents.
         */
        init {
            bannersAdapter?.run {
                val sizeXXS = binding.rvBanners.resources.getDimensionPixelSize(R.dimen.size_12)
                val sizeXS = binding.rvBanners.resources.getDimensionPixelSize(R.dimen.size_8)
                binding.rvBanners.apply {
                    adapter = bannersAdapter
                    layoutManager = linearLayoutManager
                    PagerSnapHelper().attachToRecyclerView(this)
                    addItemDecoration(HorizontalSpacingDecoration(sizeXXS, sizeXS))
                    setHasFixedSize(true)
                }
            }
        }

        /**
         * An empty banner list hides the RecyclerView, but the row itself stays in the adapter.
         */
        override fun bind(
            item: ProductsContentItem,
            position: Int,
        ) {
            val banners = (item as ProductsContentItem.Banners).banners
            bannersAdapter?.setData(banners)
            binding.rvBanners.isVisible = banners.isNotEmpty()
        }
    }

    /**
     * Shows the category description as HTML. When it runs past two lines and is not expanded, it
     * is cut down and ends with a clickable details label. Clicking the label sends a copy of the
     * item with isExpanded = true to onExpanded; a Description with isExpanded set is never
     * truncated on a later bind.
     */
    class DescriptionViewHolder(
        binding: ListItemCategoryDescriptionBinding,
        val onExpanded: ((ProductsContentItem.Description) -> Unit)?,
    ) : BaseViewHolder<ListItemCategoryDescriptionBinding, ProductsContentItem>(binding) {
        /**
         * One span per holder, created lazily. It reads the current item from the view's tag and
         * not from a captured value, so the same span stays correct across rebinds. It draws in
         * blueRibbon with no underline.
         */
        private val clickableSpan by lazy {
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = itemView.getColor(R.color.blueRibbon)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    (widget.tag as? ProductsContentItem.Description)?.run {
                        onExpanded?.invoke(copy(isExpanded = true))
                    }
                }
            }
        }

        override fun bind(
            item: ProductsContentItem,
            position: Int,
        ) {
            binding.run {
                // Any other item type leaves the view unchanged.
                if (item !is ProductsContentItem.Description) return@run

                val description = item.description.orEmpty()
                val descriptionSpanned = getHtmlText(description)

                tvDescription.run {
                    // LinkMovementMethod is needed for the ClickableSpan and any links in the HTML
                    // to receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    isVisible = description.isNotEmpty()
                    text = descriptionSpanned
                    // The item is kept in the tag so clickableSpan can build the expanded copy
                    // when clicked.
                    tag = item
                }

                // lineCount and layout are valid only after the TextView has been laid out, so the
                // check is posted. Truncation happens only above DESCRIPTION_LINE_COUNT lines and
                // only while the item is collapsed.
                tvDescription.post {
                    if (tvDescription.lineCount > DESCRIPTION_LINE_COUNT && !item.isExpanded) {
                        truncateDescription(description)
                    }
                }
            }
        }

        /**
         * getLineEnd(SECOND_LINE_INDEX) gives the character offset where the second line ends. The
         * code then steps back far enough to fit DOTS and the details label. For example, a line
         * end of 120 and a 9-character label give cropEnd = 13 and reducedText = 107. Characters
         * 0..107 are kept (the range is inclusive), then DOTS and the label are appended, so the
         * text ends near where the second line ended.
         */
        private fun truncateDescription(descriptionHtml: String) {
            val renderedText = getHtmlText(descriptionHtml)
            val startOfSecondLine = binding.tvDescription.layout.getLineEnd(SECOND_LINE_INDEX)
            val detailsText = itemView.getString(R.string.details)
            val cropEnd = detailsText.length + DOTS_LENGTH
            val reducedText = startOfSecondLine - cropEnd
            val editedText =
                SpannableStringBuilder(renderedText.subSequence(TEXT_START_INDEX..reducedText))
                    .append(DOTS)
                    .append(detailsText)
            val clickableSpanedText = getClickableDescriptionWithExpandText(editedText, detailsText)
            binding.tvDescription.text = clickableSpanedText
        }

        /**
         * The span starts at the last occurrence of the label's first character in the truncated
         * text. For a label of "More" at the very end, that is the "M" of the label itself. The
         * start, the end (the full length) and the plain string are passed to
         * StringHelper.changeTextColorAndClick together with clickableSpan.
         */
        private fun getClickableDescriptionWithExpandText(
            truncatedText: Spanned,
            expandText: String,
        ): SpannableString {
            val spanedString = truncatedText.toString()
            val lastLetterIndex = truncatedText.indexOfLast { it == expandText.firstOrNull() }
            return StringHelper.changeTextColorAndClick(
                clickableSpan,
                spanedString,
                lastLetterIndex,
                truncatedText.length,
            )
        }

        /**
         * From API 24 the HTML is parsed with FROM_HTML_MODE_COMPACT; older versions use the
         * one-argument form, which has no mode.
         */
        private fun getHtmlText(descriptionHtml: String): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    descriptionHtml,
                    Html.FROM_HTML_MODE_COMPACT,
                )
            } else {
                Html.fromHtml(descriptionHtml)
            }
    }

    /**
     * Redesigned product card. bind hands each part of the card to its own setup method, and the
     * image carousel's page is saved and restored through the shared productImagesState.
     */
    class RedesignedProductViewHolder(
        binding: ListItemProductBinding,
        private val openProductDetailsFragment: ((Product, Int) -> Unit)?,
        private val onProductPlusToBasketClicked: ((Product) -> Unit)?,
        private val onAddProductToBasket: ((Product, Int) -> Unit)?,
        private val onDeleteProductFromBasket: ((Product) -> Unit)?,
        private val onAddProductToFavorite: ((Product) -> Unit)?,
        private val productImagesState: MutableMap<Int, Int>,
    ) : BaseViewHolder<ListItemProductBinding, ProductsContentItem>(binding) {
        private val iconsAdapter = ProductsIconsAdapter(getImageSize())
        /**
         * The holder keeps the registered callback so the next bind can unregister it. Without
         * that, callbacks from earlier products would pile up on a recycled pager and keep writing
         * pages under their old articles.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            binding.recyclerViewIcons.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = iconsAdapter
            }
        }

        override fun bind(
            item: ProductsContentItem,
            position: Int,
        ) = binding.run {
            val product = (item as ProductsContentItem.ProductItem).product
            val isPickUp = product.isPickUp.orFalse()
            val productName = product.name
            val oldPrice = product.prices.pricesPerUnit.oldPrice

            highlightIfTarget(product.isTarget)
            setupBadge(product)
            setupAmount(product)
            setupFavoriteIcon(product)
            setupImages(product, position, productImagesState)
            setupDiscountText(product)
            setupPricePerUnitText(product)
            setupOldPriceText(oldPrice)
            setupTotalPriceText(product)
            setupBasketControl(product)
            setupIcons(product)

            textPickUp.isInvisible = !isPickUp
            textName.text = productName
            root.setOnClickListener { openProductDetailsFragment?.invoke(product, position) }
            imageErrorProduct.setOnClickListener { openProductDetailsFragment?.invoke(product, position) }
            btnToBasket.setOnClickListener {
                onProductPlusToBasketClicked?.invoke(product)
                onAddProductToBasket?.invoke(product, position)
            }
            btnMinus.setOnClickListener {
                onDeleteProductFromBasket?.invoke(product)
            }
            btnPlus.setOnClickListener {
                onProductPlusToBasketClicked?.invoke(product)
            }
        }

        private fun getImageSize() = itemView.resources.getDimensionPixelSize(R.dimen.text_size_18)

        /**
         * Only IMAGE-type icons go into this list; BADGE-type icons are shown separately by
         * setupBadge.
         */
        private fun ListItemProductBinding.setupIcons(product: Product) {
            if (!product.isEmptyIcons) {
                iconsAdapter.setData(
                    product.icons?.filter { it.type == ProductIconsType.IMAGE } ?: emptyList(),
                )
            }
            recyclerViewIcons.isVisible = !product.isEmptyIcons
        }

        /**
         * Same availability rules as the legacy card, except the old price here depends only on
         * isOldPrice and not also on isMinCount.
         */
        private fun ListItemProductBinding.setupBasketControl(product: Product) {
            val isAvailableByEshop = product.prices.isEshopAvailability.orFalse()
            btnPlus.isEnabled = !product.isLimitSaleReached
            btnToBasket.isVisible = product.isMinCount && isAvailableByEshop
            textOldPrice.isInvisible = !(product.isOldPrice)
            groupBasketControls.isVisible = !product.isMinCount && isAvailableByEshop
        }

        /**
         * Uses the first BADGE-type icon for text, text color and background color.
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse. The badge
         * is shown only when the text is non-empty and both colors exist. A missing color leaves
         * the recycled view's previous color in place, but in that case the badge is hidden.
         */
        private fun ListItemProductBinding.setupBadge(product: Product) {
            val textColor = product.icons?.firstOrNull { it.type == ProductIconsType.BADGE }
            val badge = textColor?.captionSettings?.text
            val color = textColor?.captionSettings?.colors?.let { Color.parseColor(it) }
            val badgeBackgroundColor = textColor?.badgeBgColors?.let { Color.parseColor(it) }
            if (color != null) {
                tvBadge.setTextColor(color)
            }
            if (badgeBackgroundColor != null) {
                tvBadge.setBackgroundColor(badgeBackgroundColor)
            }
            // The container's width is first set to zero, then, after the next layout, it takes
            // tvBadge's measured width. This way it follows the current badge text and not the
            // width left from a previously bound product.
            badgeContainer.updateLayoutParams {
                width = 0
            }
            badgeContainer.isInvisible =
                badge.isNullOrEmpty() || color == null || badgeBackgroundColor == null
            tvBadge.text = badge
            root.post {
                badgeContainer.updateLayoutParams {
                    width = tvBadge.width
                }
            }
        }

        /**
         * The total line is formatted from product.prices.price.price (zero if null) and
         * product.count. Commas become dots to match the dot-based formatting used for the other
         * prices.
         */
        private fun ListItemProductBinding.setupTotalPriceText(product: Product) {
            tvTotal.apply {
                text =
                    getPriceDescriptionText(
                        product.prices.price.price.orZero(),
                        itemView.context,
                        product.count,
                    ).replaceCommaWithDot()
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
        }

        /**
         * After formatting, the comma is replaced with a dot so asMixedSizedSpannableString can
         * find the decimal delimiter; the part from there on is drawn at 0.8 of the normal size.
         */
        private fun ListItemProductBinding.setupOldPriceText(oldPricePerUnit: Double?) {
            val priceText =
                AmountFormat.with(root)
                    .formatPrice(oldPricePerUnit.orZero())
                    .toString().replaceCommaWithDot()

            val spannedPrice = priceText.asMixedSizedSpannableString(OLD_PRICE_RELATIVE_SIZE)

            textOldPrice.text = spannedPrice
        }

        /**
         * The per-unit price is red when isRedOldPrice is set and blue otherwise; the part from
         * the delimiter on is shrunk to 0.7 of the normal size.
         */
        private fun ListItemProductBinding.setupPricePerUnitText(product: Product) {
            val textColor =
                textPrice.getColor(
                    when {
                        product.isRedOldPrice -> R.color.colorRed
                        else -> R.color.colorBlue
                    },
                )
            textPrice.setTextColor(textColor)
            val priceText =
                ProductPriceFormatter.getPriceDescriptionWithoutCount(textPrice.context, product)
                    .replaceCommaWithDot()
            val spannedPrice = priceText.asMixedSizedSpannableString(SMALL_TEXT_RELATIVE_SIZE)

            textPrice.text = spannedPrice
        }

        private fun String.asMixedSizedSpannableString(size: Float) =
            SpannableStringBuilder(this).apply {
                val indexOfDelimiterFromStart = indexOfFirst { it == DOT }
                val indexOfNbspFromEnd = indexOfLast { it == SPACE_CHAR }
                val indexOfDelimiter =
                    when {
                        // we need to run the code for prices in <number>.<number> format
                        indexOfDelimiterFromStart > 0 -> {
                            indexOfDelimiterFromStart
                        }
                        // we need to run the code for prices in <number> nbsp RUB format
                        indexOfNbspFromEnd > 0 -> {
                            indexOfNbspFromEnd
                        }
                        // prices in <number> format get the span over the whole text
                        else -> {
                            TEXT_START_INDEX
                        }
                    }
                // An empty string is skipped because a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span
                // makes setSpan throw.
                if (isNotEmpty()) {
                    setSpan(
                        RelativeSizeSpan(size),
                        /*start =*/ indexOfDelimiter,
                        /*end =*/ length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }

        /**
         * With no discount, the label becomes invisible but keeps its space; the legacy card
         * removes it from the layout instead.
         */
        private fun ListItemProductBinding.setupDiscountText(product: Product) {
            if (product.prices.isDiscount) {
                textDiscountPercent.run {
                    isVisible = true
                    text = getString(R.string.discount_value, product.prices.discount.toString())
                }
            } else {
                textDiscountPercent.isInvisible = true
            }
        }

        /**
         * The quantity text is built from the product converted by toProductModel, with commas
         * replaced by dots.
         */
        private fun ListItemProductBinding.setupAmount(product: Product) {
            tvAmount.text =
                getProductCountsText(itemView.context, product.count, product.toProductModel())
                    .replaceCommaWithDot()
        }

        private fun ListItemProductBinding.setupFavoriteIcon(product: Product) {
            imageFavorite.run {
                setOnClickListener {
                    onAddProductToFavorite?.invoke(product)
                }
                val drawableResId =
                    if (product.isFavorite) {
                        R.drawable.ic_like_enabled
                    } else {
                        R.drawable.ic_like_disabled
                    }
                setImageResource(drawableResId)
            }
        }

        /**
         * The previous product's page callback is removed first. Then a new image adapter is
         * filled and attached, and the page saved under this article is restored without
         * animation. The new callback is registered only after the restore, so restoring does not
         * go through it. From then on, every page the user selects is saved under product.article.
         */
        private fun ListItemProductBinding.setupImages(
            product: Product,
            position: Int,
            productImagesState: MutableMap<Int, Int>,
        ) {
            pageChangeCallback?.let { viewPagerImages.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = null
            val imageAdapter = ProductImageAdapter()
            val isImages = product.isImages
            val isEmptyImages = product.isEmptyImages
            imageAdapter.run {
                imageAdapter.setOpenItem { openProductDetailsFragment?.invoke(product, position) }
                if (!isEmptyImages) {
                    setData(product.images!!)
                }
            }
            dotsLayout.isVisible = !isEmptyImages && product.images!!.size > 1
            viewPagerImages.adapter = imageAdapter
            viewPagerImages.isVisible = !isEmptyImages
            productImagesState[product.article]?.let {
                viewPagerImages.setCurrentItem(it, false)
            }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    productImagesState[product.article] = position
                }
            }
            viewPagerImages.registerOnPageChangeCallback(callback)
            pageChangeCallback = callback
            imageErrorProduct.isVisible = isEmptyImages
            dotsIndicatorImages.attachToPager(viewPagerImages)
            dotsIndicatorImages.isInvisible = !isImages
        }

        /**
         * Same as the legacy highlight, but a non-target card uses the 6dp-corner background.
         */
        private fun ListItemProductBinding.highlightIfTarget(isTarget: Boolean) =
            tvPreviouslyBought.apply {
                this@highlightIfTarget.background.setBackgroundResource(
                    if (isTarget) {
                        R.drawable.highlighted_product_item_background
                    } else {
                        R.drawable.background_product_6dp_corners_dp
                    },
                )
                isVisible = isTarget
                post {
                    translationY = (-height / 2).toFloat()
                }
            }
    }

    /**
     * Inflates the binding for each view type without attaching it to parent, as RecyclerView
     * requires. An unknown view type throws IllegalStateException through error().
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, ProductsContentItem> {
        return when (viewType) {
            VIEW_TYPE_BANNERS -> {
                BannersViewHolder(
                    ListItemSmallBannersListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    bannersAdapter,
                )
            }
            VIEW_TYPE_DESCRIPTION -> {
                DescriptionViewHolder(
                    ListItemCategoryDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onDescriptionExpanded,
                )
            }
            VIEW_TYPE_PRODUCT_ITEM -> {
                ViewHolder(
                    SearchProductItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    openProductDetailsFragment,
                    onProductPlusToBasketClicked,
                    onAddProductToBasket,
                    onDeleteProductFromBasket,
                    onAddProductToFavorite,
                )
            }

            VIEW_TYPE_NEW_PRODUCT_ITEM -> {
                RedesignedProductViewHolder(
                    ListItemProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    openProductDetailsFragment,
                    onProductPlusToBasketClicked,
                    onAddProductToBasket,
                    onDeleteProductFromBasket,
                    onAddProductToFavorite,
                    productImagesState,
                )
            }
            else -> {
                error("Unknown view type")
            }
        }
    }

    /**
     * The when has no else branch, so the compiler requires it to cover every ProductsContentItem
     * subtype; only products depend on the redesign flag.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProductsContentItem.Banners -> VIEW_TYPE_BANNERS
            is ProductsContentItem.ProductItem -> {
                if (shouldDisplayRedesignedProductViewHolder) {
                    VIEW_TYPE_NEW_PRODUCT_ITEM
                } else {
                    VIEW_TYPE_PRODUCT_ITEM
                }
            }
            is ProductsContentItem.Description -> VIEW_TYPE_DESCRIPTION
        }
    }

    /**
     * Product rows are replaced as one block where the first one was. [Banners, P1, Description,
     * P2] with new products [Q1, Q2] gives index 1, then [Banners, Description], then [Banners,
     * Q1, Q2, Description]. An empty products list removes all product rows. If the current list
     * has no ProductItem, nothing is submitted.
     */
    fun updateProducts(products: List<Product>) {
        val productItems = products.map { ProductsContentItem.ProductItem(it) }
        val list = this.currentList.toMutableList()
        val index = list.indexOfFirst { it is ProductsContentItem.ProductItem }
        if (index != ILLEGAL_INDEX) {
            list.removeAll { it is ProductsContentItem.ProductItem }
            list.addAll(index, productItems)
            submitList(list)
        }
    }

    /**
     * Replaces only the first Description row. If the list has none, it returns without
     * submitting.
     */
    fun updateDescription(description: ProductsContentItem.Description) {
        val list = this.currentList.toMutableList()
        val index = list.indexOfFirst { it is ProductsContentItem.Description }
        if (index != ILLEGAL_INDEX) list[index] = description else return
        submitList(list)
    }

    /**
     * The view type values must stay distinct, since onCreateViewHolder and getItemViewType map
     * between them. DOTS_LENGTH must match DOTS, which is 4 characters long. SPACE_CHAR is the
     * non-breaking space that asMixedSizedSpannableString looks for.
     */
    companion object {
        private const val VIEW_TYPE_BANNERS = 10
        private const val VIEW_TYPE_PRODUCT_ITEM = 110
        private const val VIEW_TYPE_NEW_PRODUCT_ITEM = 111
        private const val VIEW_TYPE_DESCRIPTION = 210
        private const val SECOND_LINE_INDEX = 1
        private const val DOTS = "... "
        private const val DOTS_LENGTH = 4
        private const val DESCRIPTION_LINE_COUNT = 2
        private const val TEXT_START_INDEX = 0
        private const val EMPTY_STRING_LENGTH = 0
        private const val IMAGES_COUNT_WITH_SLIDER = 1
        private const val PADDING_MULTIPLAYER = 2
        private const val ZERO_PRODUCT_COUNT = 0
        private const val ILLEGAL_INDEX = -1
        private const val HALF_DIVIDER = 2
        const val DOT = '.'
        const val SPACE_CHAR = '\u00A0'
        const val SMALL_TEXT_RELATIVE_SIZE = 0.7f
        const val OLD_PRICE_RELATIVE_SIZE = 0.8f
    }
}
