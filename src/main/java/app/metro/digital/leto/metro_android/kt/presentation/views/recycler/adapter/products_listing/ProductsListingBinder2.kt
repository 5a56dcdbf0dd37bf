/*
 * Binds one product listing card, held in a ProductsListingItemBinding, from the holder's current
 * item each time it is invoked with a list of payloads. It first wires the click listeners. If the
 * first payload is one of four partial-update types, it runs only the matching sub-binding and
 * returns. Otherwise it runs a full bind in a fixed order: card sizes, title, the picture and top
 * labels, rating, image carousel, discount, prices, badges, availability and selling line, and
 * then the shared basket, image-view, overlay, expandable and blur steps. Views are recycled, so
 * each branch resets the shader, colour filter, listener and visibility that an earlier bind may
 * have left behind.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import com.bumptech.glide.Glide
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Objects
import unnamed.AmountConversions
import unnamed.BindingInflater
import unnamed.BindingViewHolder
import unnamed.CartPayload
import unnamed.DelegationListAdapter
import unnamed.ExpandPayload
import unnamed.ImageDelegateBinder
import unnamed.ImageItemFilter
import unnamed.ImagePlaceholderClickListener
import unnamed.ImageViewsPayload
import unnamed.LabelColors
import unnamed.LabelLinkClickListener
import unnamed.ListAdapterFactory
import unnamed.PagerIndicatorCallback
import unnamed.PriceSpans
import unnamed.PriceText
import unnamed.ProductClickListener
import unnamed.ProductImageBinding
import unnamed.ProductImageClickHandler
import unnamed.ProductImageItem
import unnamed.ProductTitleBinder
import unnamed.ProductsListingItemBinding
import unnamed.RefreshPayload
import unnamed.ViewBindingAdapterDelegate
import unnamed.ViewRunnable
import unnamed.ViewStrings
import www.metro.com.R

/**
 * Acts as the bind function for a product card. The constructor callbacks are forwarded to
 * listeners, and isCompact is queried on every full bind rather than fixed once.
 */
class ProductsListingBinder2(
    val holder: BindingViewHolder,
    val onItemClick: (Any?) -> Unit,
    val onFavoriteClick: (Any?, Any?) -> Unit,
    val onInfoClick: (Any?) -> Unit,
    val onMinusClick: (Any?, Any?) -> Unit,
    val onPlusClick: (Any?, Any?) -> Unit,
    val onCountClick: (Any?, Any?) -> Unit,
    val imageViews: ArrayList<ImageView>,
    val onLabelClick: (Any?) -> Unit,
    val onBannerClick: (Any?) -> Unit,
    val onMoreClick: (Any?, Any?) -> Unit,
    val isCompact: () -> Boolean,
    val onBadgeDismiss: () -> Unit,
    val labelsAdapter: DelegationListAdapter
) : Function1<List<*>, Unit> {
    /**
     * The listener lambdas call holder.item() when they fire, not when they are set. A click
     * therefore reports whatever item the recycled holder shows at that moment.
     */
    override fun invoke(listItems: List<*>) {

        with(holder.holder as ProductsListingItemBinding) {
            root.setOnClickListener(ProductClickListener(holder, onItemClick, onFavoriteClick, 1))

            defaultFrame.setOnClickListener(ImagePlaceholderClickListener(holder, onItemClick, onFavoriteClick))

            iconInfo.setOnClickListener {
                onInfoClick(holder.item())
            }

            basketControls.setOnMinusClickListener {
                onMinusClick(holder.item(), it)
            }

            basketControls.setOnPlusClickListener {
                onPlusClick(holder.item(), it)
            }

            basketControls.setOnCountClickListener {
                onCountClick(
                    holder.item(),
                    it
                )
            }
        }

        // The local aliases name the picture-label and top-label sub-views. Several branches below
        // reuse them, so each branch must reset the state it does not set itself.
        with(holder.holder as ProductsListingItemBinding) {
            val labelText = imagePictureLabel.labelText
            val closeMark = imagePictureLabel.labelAction
            val labelContainer = imagePictureLabel.labelContent
            val labelContainerLabel = imagePictureLabel.labelCard
            val imiExpress = imiLabelLayout
            val labelContainerImi = imiExpress.labelCard

            // This runs before the payload dispatch, so the panel background is refreshed even on
            // partial updates.
            panel.setBackgroundResource((holder.item() as ProductViewItem).details.background)

            // Partial updates carried as payloads
            when (val payload = listItems.firstOrNull()) {
                is ImageViewsPayload -> {
                    bindImageViews(holder, imageViews)
                    return
                }
                is CartPayload -> {
                    // A cart update re-runs the image-view step as well as the basket step.
                    // Neither step touches the labels, prices or carousel.
                    bindImageViews(holder, imageViews)
                    bindBasket(
                        holder,
                        onItemClick,
                        onLabelClick,
                        onBannerClick,
                        onPlusClick
                    )
                    return
                }
                is RefreshPayload -> {
                    bindOverlay(holder)
                    return
                }
                is ExpandPayload -> {
                    // The expand state comes from the payload itself, not from the item, so this
                    // path still works while the item is stale.
                    bindExpandable(
                        holder,
                        onMoreClick,
                        payload.content,
                        payload.isExpanded
                    )
                    return
                }
            }

            val dimensions = (holder.item() as ProductViewItem).details
            val panelHeightRes: Int
            val imagesHeightRes: Int
            // Compact mode picks the size_300/size_124 dimens, otherwise size_360/size_180. The
            // panel takes the first value, and the carousel, the blur layer and the placeholder
            // frame share the second, so all three stay the same height.
            if (isCompact.invoke()) {
                panelHeightRes = R.dimen.size_300
                imagesHeightRes = R.dimen.size_124
            } else {
                panelHeightRes = R.dimen.size_360
                imagesHeightRes = R.dimen.size_180
            }
            val panelHeight = holder.itemView.resources.getDimensionPixelSize(panelHeightRes)
            val imagesHeight = holder.itemView.resources.getDimensionPixelSize(imagesHeightRes)

            root.updateLayoutParams { height = panelHeight }
            imagesRecyclerView.updateLayoutParams { height = imagesHeight }
            blurBackground.updateLayoutParams { height = imagesHeight }
            defaultFrame.updateLayoutParams { height = imagesHeight }

            // isCompact is invoked again here rather than cached, so both reads see the current
            // mode during this bind.
            basketControls.setControlsTextSize(isCompact.invoke())

            val priceNoDiscountAmount = dimensions.prices.regular.totalAmount
            ProductTitleBinder.bind(title, dimensions.name, dimensions.brand, 2)

            val condition = dimensions.isRecommended
            recommendations.isVisible = condition
            // The runnable is queued with post, so it runs only after this bind returns.
            recommendations.post(ViewRunnable(5, recommendations))

            // Label precedence: a blurred item hides both label containers, an mnState badge comes
            // next, and only otherwise are the product's own labels shown.
            if ((holder.item() as ProductViewItem).details.isBlurred) {
                labelContainerImi.isVisible = false
                labelContainerLabel.isVisible = false
            } else if (dimensions.mnState != null) {
                val r = dimensions.mnState

                labelContainerImi.isVisible = false
                labelContainer.setBackgroundResource(R.drawable.bg_product_label_mn)
                labelText.text = r.badgeText.getAsString(holder.itemView.context)
                labelText.setTextColor(Color.WHITE)
                // Clears any gradient shader that an earlier picture-label bind left on the
                // recycled text paint. Without this, the white badge text could still be drawn
                // with the old gradient.
                labelText.paint.setShader(null)
                closeMark.isVisible = true
                closeMark.setColorFilter(Color.WHITE)
                closeMark.setOnClickListener {
                    onBadgeDismiss.invoke()
                }
                val resources = holder.itemView.context.resources
                val screenWidth = resources.displayMetrics.widthPixels
                val halfScreenWidth = screenWidth / 2

                val startMargin = resources.getDimensionPixelSize(R.dimen.spacer_x4)
                val endMargin = resources.getDimensionPixelSize(R.dimen.spacer_base)
                val imageWidth = resources.getDimensionPixelSize(R.dimen.spacer_x2)
                val imageHeight = resources.getDimensionPixelSize(R.dimen.spacer_x2)
                // The text width budget starts from half the screen, because the cards appear to
                // be laid out two across. Example: 1080 px wide with spacer_x4=32, spacer_base=8
                // and spacer_x2=16 gives 540-32-8-16-32 = 452 px.
                var textMaxWidth = halfScreenWidth - startMargin - endMargin - imageWidth - (2 * imageHeight)

                val imageSize = resources.getDimensionPixelSize(R.dimen.size_16)
                // The close mark is always shown in this branch, so its icon width and margin are
                // always subtracted.
                textMaxWidth -= imageSize
                val marginEnd = resources.getDimensionPixelSize(R.dimen.size_2)
                textMaxWidth -= marginEnd
                labelText.maxWidth = textMaxWidth
                // The container is shown only when labelStatus is exactly 0. Any other value hides
                // the badge, even though its text and listener were already set.
                labelContainerLabel.isVisible = dimensions.labelStatus == 0
            } else {
                // Clears the badge styling from the mnState branch, which the same recycled view
                // may have received earlier.
                labelContainer.background = null
                labelText.paint.setShader(null)
                closeMark.clearColorFilter()

                val labels = (holder.item() as ProductViewItem).details.labels
                val topLabel = labels.topLabel
                val imiText = imiExpress.labelText
                // A preliminary value that the non-empty check further down replaces whenever a
                // top label exists.
                labelContainerImi.isVisible = topLabel != null

                if (topLabel != null) {
                    val topBackgroundColors = topLabel.backgroundColors
                    val topTextStyle = topLabel.text
                    if (topBackgroundColors != null) {
                        // Only the first background colour is used here. Any failure inside
                        // applyGradientBackground is swallowed by runCatching and leaves the
                        // previous background in place.
                        runCatching {
                            val backgroundColorHex = topBackgroundColors.firstOrNull()
                            val backgroundList = backgroundColorHex?.let { listOf(it) }
                            applyGradientBackground(imiExpress.labelContent, backgroundList ?: emptyList())
                        }
                    }

                    val topText = topTextStyle?.value
                    val textHex = topTextStyle?.colors?.firstOrNull()
                    // An unparseable or missing colour leaves the text colour unchanged from the
                    // last bind.
                    val textColor = if (textHex != null) runCatching { Color.parseColor(textHex) }.getOrNull() else null
                    if (textColor != null) {
                        imiText.setTextColor(textColor)
                    }

                    // The top label is shown only if it has text, background colours or text
                    // colours. A label object with all three empty stays hidden.
                    labelContainerImi.isVisible = !topText.isNullOrEmpty() ||
                        !topBackgroundColors.isNullOrEmpty() ||
                        !topTextStyle?.colors.isNullOrEmpty()

                    imiText.text = topText
                }

                val pictureLabel = labels.pictureLabel
                if (pictureLabel != null) {
                    val isCompactItem = pictureLabel.iconUrl

                    // Set again below from the content check. This line only covers the time in
                    // between.
                    labelContainerLabel.isVisible = true

                    val link = dimensions.labels.pictureLabel?.link
                    // A blank or missing link hides the close mark and drops its listener, so a
                    // recycled view cannot open the previous item's link.
                    if (link != null && !link.isBlank()) {
                        closeMark.isVisible = true
                        closeMark.setOnClickListener(LabelLinkClickListener(3, closeMark, link))
                    } else {
                        closeMark.setOnClickListener(null)
                        closeMark.isVisible = false
                    }

                    val backgroundColorHex = pictureLabel.backgroundColors
                    val backgroundColorLigo = pictureLabel.text
                    if (backgroundColorHex != null) {
                        runCatching {
                            // A single colour is passed through unchanged. With two or more
                            // colours, each is parsed, passed with 25 through
                            // LabelColors.withTransparency, and written back as #AARRGGBB hex. A
                            // colour that fails to parse aborts the whole runCatching block, so no
                            // background is applied.
                            val listColor = if (backgroundColorHex.size == 1) {
                                backgroundColorHex
                            } else {
                                backgroundColorHex.map { color ->
                                    val colorHexModified = LabelColors.withTransparency(
                                        Color.parseColor(color),
                                        25
                                    )
                                    val a = Color.alpha(colorHexModified)
                                    val r = Color.red(colorHexModified)
                                    val g = Color.green(colorHexModified)
                                    val b = Color.blue(colorHexModified)

                                    "#%02X%02X%02X%02X".format(a, r, g, b)
                                }
                            }
                            applyGradientBackground(labelContainer, listColor)
                        }
                    }

                    val backgroundColorLigoList = backgroundColorLigo?.colors
                    // Exactly one text colour gives a solid text colour and tints the close mark
                    // to match. A null list, an empty list or two or more colours fall through to
                    // the gradient branch.
                    if (backgroundColorLigo != null && backgroundColorLigoList != null && backgroundColorLigoList.size == 1) {
                        val parseColor = runCatching { Color.parseColor(backgroundColorLigoList.firstOrNull()) }.getOrNull()
                        if (parseColor != null) {
                            labelText.setTextColor(parseColor)
                            closeMark.setColorFilter(parseColor)
                        }
                    } else if (backgroundColorLigo != null) {
                        // The gradient spans the measured text width horizontally and the text
                        // size vertically, clamped at its ends. Unparseable colours are dropped.
                        // If none remain, no shader is set and the text keeps the plain paint that
                        // was reset above.
                        val textWidth: Float = labelText.paint.measureText(backgroundColorLigo.value)
                        val gradientColors = backgroundColorLigo.colors.orEmpty()
                            .mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }
                            .toIntArray()
                            .takeIf { it.isNotEmpty() }
                        if (gradientColors != null) {
                            runCatching {
                                val shader = LinearGradient(
                                    0f,
                                    0f,
                                    textWidth,
                                    labelText.textSize,
                                    gradientColors,
                                    null,
                                    Shader.TileMode.CLAMP
                                )
                                labelText.paint.setShader(shader)
                            }
                        }
                    }

                    val imageDiscount = imagePictureLabel.labelIcon
                    val pictureText = backgroundColorLigo?.value
                    // Overrides the unconditional true above. The container stays visible only
                    // when there is label text, a background colour or a text colour.
                    labelContainerLabel.isVisible = !pictureText.isNullOrEmpty() ||
                        !backgroundColorHex.isNullOrEmpty() ||
                        !backgroundColorLigo?.colors.isNullOrEmpty()

                    labelText.text = pictureText
                    imageDiscount.isVisible = isCompactItem.isNullOrEmpty().not()

                    // The icon is loaded only when its URL is non-empty. When the URL is empty,
                    // the view is hidden but its previous drawable is not cleared.
                    if (isCompactItem.isNullOrEmpty().not()) {
                        Glide.with(holder.itemView.context)
                            .load(isCompactItem)
                            .into(imageDiscount)
                    }

                    val resources = holder.itemView.context.resources
                    val screenWidth = resources.displayMetrics.widthPixels
                    val halfScreenWidth = screenWidth / 2

                    val startMargin = resources.getDimensionPixelSize(R.dimen.spacer_x4)
                    val endMargin = resources.getDimensionPixelSize(R.dimen.spacer_base)
                    val imageWidth = resources.getDimensionPixelSize(R.dimen.spacer_x2)
                    val imageHeight = resources.getDimensionPixelSize(R.dimen.spacer_x2)
                    var textMaxWidth = halfScreenWidth - startMargin - endMargin - imageWidth - (2 * imageHeight)

                    // The icon slot and the close-mark slot each cost size_16 plus a margin, and
                    // each is subtracted only when present. With the example budget of 452 and an
                    // icon at 16+8, the limit drops to 428.
                    if (isCompactItem.isNullOrEmpty().not()) {
                        textMaxWidth -= resources.getDimensionPixelSize(R.dimen.size_16) +
                            resources.getDimensionPixelSize(R.dimen.spacer_base)
                    }

                    if (link.isNullOrBlank().not()) {
                        textMaxWidth -= resources.getDimensionPixelSize(R.dimen.size_16) +
                            resources.getDimensionPixelSize(R.dimen.size_2)
                    }

                    labelText.maxWidth = textMaxWidth
                } else {
                    labelContainerLabel.isVisible = false
                    closeMark.setOnClickListener(null)
                    closeMark.isVisible = false
                }
            }

            val rating = (holder.item() as ProductViewItem).details.rating
            val defaultText = ratingText
            // Ratings below 4.0 hide the badge. The format keeps at most one decimal, rounds half
            // up, and always uses '.' as the separator: 4.25 shows "4.3" and 4.0 shows "4".
            if (rating >= 4.0) {
                defaultText.isVisible = true
                val format = DecimalFormat()
                format.minimumFractionDigits = 0
                format.maximumFractionDigits = 1
                format.roundingMode = RoundingMode.HALF_UP
                val symbols = DecimalFormatSymbols()
                symbols.decimalSeparator = '.'
                format.decimalFormatSymbols = symbols
                defaultText.text = format.format(rating)
                defaultText.setBackgroundResource(
                    (holder.item() as ProductViewItem).details.ratingBackground
                )
            } else {
                defaultText.isVisible = false
            }

            var images = (holder.item() as ProductViewItem).details.images

            if ((holder.item() as ProductViewItem).details.isBlurred) {
                // Blurred items show only their first image.
                images = images.take(1)
            }

            val imageClickHandler = ProductImageClickHandler(holder, onItemClick, onFavoriteClick)
            // A new image adapter is built on every full bind, so no carousel state carries over
            // between recycled items.
            val adapter1 = ListAdapterFactory.create(
                ViewBindingAdapterDelegate(
                    BindingInflater { inflater, parent -> ProductImageBinding.inflate(inflater, parent, false) },
                    ImageItemFilter.instance,
                    ImageDelegateBinder(24, imageClickHandler)
                )
            )
            // Items are set only when images exist. An empty list leaves the fresh adapter empty
            // and shows the placeholder frame instead of the carousel.
            if (images.isNotEmpty()) {
                adapter1.setItems(
                    images.map {
                        ProductImageItem(
                            it,
                            (holder.item() as ProductViewItem).details.isSoldOut
                        )
                    }
                )
            }
            // The image counter appears only when there are at least two images to page through.
            imagesCount.isVisible = images.size > 1
            imagesRecyclerView.adapter = adapter1
            imagesRecyclerView.isVisible = images.isNotEmpty()
            defaultFrame.isVisible = images.isEmpty()
            dotsIndicator.attachTo(imagesRecyclerView, PagerIndicatorCallback(6))

            val discountDetails = (holder.item() as ProductViewItem).details
            // With no discount percent on either price, the badge is hidden. Otherwise the promo
            // percent wins over the regular one: promo 20 and regular 10 show 20. The badge is
            // also hidden for sold-out or blurred items.
            if (discountDetails.prices.regular.discountPercent == null && discountDetails.prices.promo.discountPercent == null) {
                labelDiscount.isVisible = false
            } else {
                labelDiscount.isVisible =
                    !discountDetails.isSoldOut && !(holder.item() as ProductViewItem).details.isBlurred
                labelDiscount.text = ViewStrings.getString(
                    labelDiscount,
                    R.string.discount_value,
                    (discountDetails.prices.promo.discountPercent ?: discountDetails.prices.regular.discountPercent).toString()
                )
            }

            // The crossed-out price uses the regular total amount, passed through
            // PriceText.normalize and then scaled with 0.8 by PriceSpans.scaleFraction.
            priceNoDiscount.text = PriceSpans.scaleFraction(
                0.8f,
                PriceText.normalize(
                    AmountFormat.Formatter(Objects.requireNonNull(root.context))
                        .format(AmountConversions.toAmount(priceNoDiscountAmount), true)
                        .toString()
                )
            )

            val labelsDetails = (holder.item() as ProductViewItem).details
            val labelsEmpty = labelsDetails.labels.badges.isEmpty()
            // Badges are pushed to labelsAdapter only when there are some. The badge list is shown
            // only if it is non-empty and the item is not blurred.
            if (!labelsEmpty) {
                labelsAdapter.setItems(
                    labelsDetails.labels.badges
                )
            }
            controlsRecyclerView.isVisible = !labelsEmpty && !labelsDetails.isBlurred

            // An item with an mnState always hides the availability line. Otherwise the line
            // appears only for WithAvailability items that have a non-null availability and are
            // not blurred, sold out or unavailable.
            if ((holder.item() as ProductViewItem).details.mnState != null) {
                notAvailableTitle.isVisible = false
            } else {
                val availability = (holder.item() as? ProductViewItem.WithAvailability)?.availability
                val availabilityDetails = (holder.item() as ProductViewItem).details
                notAvailableTitle.isVisible = !availabilityDetails.isBlurred && availability != null &&
                    !availabilityDetails.isSoldOut && !availabilityDetails.isUnavailable
                notAvailableTitle.text = availability?.text
            }

            val sellingDetails = (holder.item() as ProductViewItem).details
            // Colour priority: sold out first, then low stock, then the default colour.
            val sellingColor = if (sellingDetails.isSoldOut) {
                R.color.designBlackBlack
            } else if (sellingDetails.isLowStock) {
                R.color.error_100
            } else {
                R.color.colorBigStone
            }
            sellingInfo.setTextColor(sellingInfo.context.getColor(sellingColor))
            // Sold out together with coming soon shows the coming-soon text, and plain sold out
            // shows the sold-out text. Otherwise the line shows the regular unit price followed by
            // "/" and the selling unit name.
            sellingInfo.text = if (sellingDetails.isSoldOut && sellingDetails.isComingSoon) {
                ViewStrings.getText(R.string.coming_soon, sellingInfo)
            } else if (sellingDetails.isSoldOut) {
                ViewStrings.getText(R.string.product_sold_out, sellingInfo)
            } else {
                val item = holder.item() as ProductViewItem
                val price = AmountFormat.Formatter(root.context)
                    .format(AmountConversions.toAmount(item.details.prices.regular.unitAmount), true)
                    .toString()
                val priceInfoPrice = "/" + item.details.sellingUnit.name
                // Every comma in the combined string becomes a dot, including any in the unit
                // name: "12,50" plus "/kg" becomes "12.50/kg".
                val priceInfo = (price + priceInfoPrice).replace(oldChar = ',', newChar = '.')
                PriceSpans.scaleFraction(0.7f, priceInfo)
            }

            // The same basket step that the cart payload uses, so partial and full binds give the
            // same result.
            bindBasket(
                holder,
                onItemClick,
                onLabelClick,
                onBannerClick,
                onPlusClick
            )
            newProductLabel.isVisible = (holder.item() as ProductViewItem).details.isNew &&
                !(holder.item() as ProductViewItem).details.isBlurred
            bindImageViews(holder,
                imageViews)
            // The overlay step runs last among the shared sub-bindings, as it does for the refresh
            // payload.
            bindOverlay(holder)

            val expandableItem = holder.item() as ProductViewItem
            // Expandable items run the expand step and then hide the badge list and the top label.
            // This overrides the visibility set earlier in this bind, so it must stay after those
            // steps.
            if (expandableItem is ProductViewItem.Expandable) {
                bindExpandable(
                    holder,
                    onMoreClick,
                    expandableItem.content,
                    expandableItem.isExpanded
                )
                controlsRecyclerView.isVisible = false
                labelContainerImi.isVisible = false
            }

            val blurDetails = (holder.item() as ProductViewItem).details
            blurBackground.isVisible = blurDetails.isBlurred

            // The blur layer is set up over productPanel with radius 14 and a translucent overlay
            // colour, but only for blurred items. Otherwise the layer is just hidden.
            if (blurDetails.isBlurred) {
                blurBackground
                    .setupWith(productPanel)
                    .setBlurRadius(14f)
                    .setOverlayColor(
                        root.context.getColor(R.color.white_10_alfa)
                    )
            }
        }
    }
}
