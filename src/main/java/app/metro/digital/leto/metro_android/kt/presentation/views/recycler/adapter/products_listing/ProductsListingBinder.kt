package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.extensions.loadImage
import app.metro.digital.leto.metro_android.helpers.PriceFormatter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import unnamed.CountChangedPayload
import unnamed.ItemListingProductBinding
import unnamed.OrderTopUpChangedPayload
import unnamed.ShoppingListCheckboxPayload
import unnamed.ShoppingListStatusChangedPayload
import unnamed.ViewItem
import unnamed.applyRelativeSizeSpan
import www.metro.com.R

/**
 * The setup block of the products-listing card delegate (createProductDelegate): sets the card's
 * click listeners once per view holder and a bind that fills the card from its ProductViewItem. A
 * payload from ProductViewItem.getChangePayload rebinds only its part of the card. The Int handed
 * with an item is the card's adapter position.
 */
class ProductsListingBinder(
    val onHalfVisibilityChanged: ((ProductViewItem, Boolean) -> Unit)?,
    val onCopyRknToken: (String) -> Unit,
    val onAgeLimitClick: (ProductViewItem) -> Unit,
    val onOpenProductDetailsClick: (ProductViewItem, Int) -> Unit,
    val onFavoriteIconClick: (ProductViewItem) -> Unit,
    val onDecrementClick: (ProductViewItem, Int) -> Unit,
    val onAddToBasketClick: (ProductViewItem, Int) -> Unit,
    val onManualInputClick: (ProductViewItem, Int) -> Unit,
    val onNotifyComingSoonClick: (ProductViewItem) -> Unit,
    val onNotifyArrivalClick: (ProductViewItem) -> Unit,
    val onCheckBoxChecked: ((Int, Boolean) -> Unit)?,
    val isCompact: () -> Boolean,
    val onMnPromoTooltipClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding>) -> Unit {

    // The label card title's text colours as inflated, before any badge colours it.
    private var defaultTitleColors: ColorStateList? = null

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding>) {
        val binding = holder.binding
        if (defaultTitleColors == null) defaultTitleColors = binding.cardContainer.titleView.textColors
        // The price level size animations of this card; bindProductDetails cancels and refills it.
        val animators = ArrayList<ValueAnimator>()

        binding.root.setOnClickListener { onOpenProductDetailsClick(holder.item, holder.bindingAdapterPosition) }
        binding.favoriteIcon.setOnClickListener { onFavoriteIconClick(holder.item) }
        binding.basketControls.setOnPlusClickListener { onAddToBasketClick(holder.item, holder.bindingAdapterPosition) }
        binding.basketControls.setOnMinusClickListener { onDecrementClick(holder.item, holder.bindingAdapterPosition) }
        binding.basketControls.setOnCountClickListener { onManualInputClick(holder.item, holder.bindingAdapterPosition) }
        // The hint row explains the M-for-N promo; without one it has nothing to explain.
        binding.hintText.setOnClickListener {
            if (holder.item.productInfo.mnState != null) onMnPromoTooltipClick()
        }
        onHalfVisibilityChanged?.let { onVisibilityChanged ->
            holder.onViewAttachedToWindow { onVisibilityChanged(holder.item, true) }
            holder.onViewDetachedFromWindow { onVisibilityChanged(holder.item, false) }
        }

        holder.bind { payloads ->
            // Only the first payload is read; any other first payload, or none, binds the whole card.
            when (val payload = payloads.firstOrNull()) {
                is CountChangedPayload, is OrderTopUpChangedPayload -> {
                    bindBasket(holder)
                    ProductsListingAdapterDelegateKt.bindProductDetails(holder, animators)
                }
                is ShoppingListStatusChangedPayload -> ProductsListingAdapterDelegateKt.bindFavoriteIcon(holder)
                is ShoppingListCheckboxPayload ->
                    ProductsListingAdapterDelegateKt.bindCheckbox(holder, onCheckBoxChecked, payload.isCheckboxEnabled, payload.isChecked)
                else -> bindCard(holder, animators)
            }
        }
    }

    private fun bindBasket(holder: AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding>) {
        ProductsListingAdapterDelegateKt.bindBasketControls(
            holder,
            onAgeLimitClick,
            onNotifyComingSoonClick,
            onNotifyArrivalClick,
            onAddToBasketClick,
        )
    }

    private fun bindCard(
        holder: AdapterDelegateViewBindingViewHolder<ProductViewItem, ItemListingProductBinding>,
        animators: ArrayList<ValueAnimator>,
    ) {
        val binding = holder.binding
        val item = holder.item
        val info = item.productInfo
        val context = holder.itemView.context

        binding.basketControls.setControlsTextSize(isCompact())
        binding.nameText.text = info.name
        binding.productImage.loadImage(info.productImages.firstOrNull())

        // The price per packing unit, with the old one struck through when there is one.
        val pricePerUnit = info.prices.pricesPerUnit
        val price = PriceFormatter.formatPriceWithUnit(info.packing.type, (pricePerUnit.price ?: 0.0).toFloat(), context)
        binding.priceText.text = applyRelativeSizeSpan(0.8F, price)
        val oldPrice = pricePerUnit.oldPrice
        binding.oldPriceText.isVisible = oldPrice != null
        if (oldPrice != null) {
            binding.oldPriceText.text = PriceFormatter.formatPriceWithUnit(info.packing.type, oldPrice.toFloat(), context)
            binding.oldPriceText.paintFlags = binding.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPriceText.setTextColor(context.getColor(if (info.isRedOldPrice) R.color.error_100 else R.color.black_100))
        }

        bindIcons(binding.iconsContainer, info.icons.imageIcons)

        // Its visibility is set by bindProductDetails.
        info.icons.badge?.let { badge ->
            binding.badgeView.loadImage(badge.imageUrl)
            ProductsListingAdapterDelegateKt.setBackgroundColors(binding.badgeView, badge.badgeBgColors.orEmpty())
        }

        // The label card shows the M-for-N badge, else the product's label badge; bindProductDetails
        // decides whether it shows.
        val cardTitle = binding.cardContainer.titleView
        val mnState = info.mnState
        val labelBadge = info.icons.labelBadge
        cardTitle.background = null
        defaultTitleColors?.let { cardTitle.setTextColor(it) }
        if (mnState != null) {
            cardTitle.text = mnState.badgeText.getAsString(context)
        } else if (labelBadge != null) {
            cardTitle.text = labelBadge.captionSettings?.text
            labelBadge.captionSettings?.colors?.firstOrNull()?.let { cardTitle.setTextColor(Color.parseColor(it)) }
            ProductsListingAdapterDelegateKt.setBackgroundColors(cardTitle, labelBadge.badgeBgColors.orEmpty())
        }

        bindBasket(holder)
        ProductsListingAdapterDelegateKt.bindProductDetails(holder, animators)
        ProductsListingAdapterDelegateKt.bindFavoriteIcon(holder)
        // Only shopping-list products have a checkbox.
        if (item is ProductViewItem.ShoppingListProduct) {
            ProductsListingAdapterDelegateKt.bindCheckbox(holder, onCheckBoxChecked, item.isCheckboxEnabled, item.isChecked)
        } else {
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isVisible = false
        }
    }

    /**
     * One small image per icon. A tap on an advertising-marking (rkn) icon copies its token, which
     * the icon carries as its description.
     */
    private fun bindIcons(container: LinearLayout, icons: List<ViewItem>) {
        container.removeAllViews()
        val size = container.resources.getDimensionPixelSize(R.dimen.size_24)
        icons.forEach { icon ->
            val view = AppCompatImageView(container.context)
            when (icon) {
                is ViewItem.ImageViewItem -> {
                    view.loadImage(icon.imageUrl)
                    view.contentDescription = icon.description
                    if (icon.rknIcon) {
                        view.setOnClickListener { onCopyRknToken(icon.description.orEmpty()) }
                    }
                }
                is ViewItem.BadgeViewItem -> {
                    view.loadImage(icon.imageUrl)
                    ProductsListingAdapterDelegateKt.setBackgroundColors(view, listOfNotNull(icon.badgeBgColors))
                }
                else -> return@forEach
            }
            container.addView(view, LinearLayout.LayoutParams(size, size))
        }
    }
}
