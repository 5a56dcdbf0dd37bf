/*
 * Shows prize rows, each a prize paired with a basket flag, in a RecyclerView list. Rows are
 * diffed by prize item code. onCreateViewHolder inflates the card layout, checks that every
 * required child view exists, and hands a binding plus the six click callbacks to a
 * PrizeViewHolder. bind fills in text, image and button states, and chooses the top button's mode
 * from whether the prize is active and has a promo code. Click listeners read the holder's current
 * item when tapped, so one set of listeners per holder serves every rebinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CartPrizeItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.ds.metropolia.MetropoliaButton
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import www.metro.com.R

/**
 * Each callback receives the tapped row's PrizeItem; the adapter stores them only to pass them to
 * every holder it creates.
 */
class CartPrizesAdapter(
    private val onBottomClick: (PrizeItem) -> Unit,
    private val onInfoClick: (PrizeItem) -> Unit,
    private val onCardClick: (PrizeItem) -> Unit,
    private val onDeleteClick: (PrizeItem) -> Unit,
    private val onCartClick: (PrizeItem) -> Unit,
    private val onPromoClick: (PrizeItem) -> Unit,
) : DataBindingAdapter<CartPrizeItem>(DiffCallback) {

    /**
     * Rows match when their prizes share itemCode, so a change in any other field or in the basket
     * flag fails the equals check and rebinds the same row instead of replacing it.
     */
    object DiffCallback : DiffUtil.ItemCallback<CartPrizeItem>() {
        override fun areItemsTheSame(
            oldItem: CartPrizeItem,
            newItem: CartPrizeItem
        ): Boolean = oldItem.prize.itemCode == newItem.prize.itemCode

        override fun areContentsTheSame(
            oldItem: CartPrizeItem,
            newItem: CartPrizeItem
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_prizes_metropolis, parent, false)

        // Returning Nothing lets each elvis below yield a non-null view; a layout lacking any
        // listed ID fails here, when the holder is created, with that ID's resource name in the
        // message.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val buttonBottom = ViewBindingUtils.findChildViewById(R.id.buttonBottom, view) as MetropoliaButton?
            ?: missingView(R.id.buttonBottom)
        val buttonCart = ViewBindingUtils.findChildViewById(R.id.buttonCart, view) as MetropoliaButton?
            ?: missingView(R.id.buttonCart)
        val buttonTop = ViewBindingUtils.findChildViewById(R.id.buttonTop, view) as MetropoliaButton?
            ?: missingView(R.id.buttonTop)
        // The guidelines only have to be present in the layout.
        ViewBindingUtils.findChildViewById(R.id.guidelineBottom, view) as Guideline?
            ?: missingView(R.id.guidelineBottom)
        ViewBindingUtils.findChildViewById(R.id.guidelineEnd, view) as Guideline?
            ?: missingView(R.id.guidelineEnd)
        ViewBindingUtils.findChildViewById(R.id.guidelineStart, view) as Guideline?
            ?: missingView(R.id.guidelineStart)
        ViewBindingUtils.findChildViewById(R.id.guidelineTop, view) as Guideline?
            ?: missingView(R.id.guidelineTop)
        val imageButtonAdditionInfo =
            ViewBindingUtils.findChildViewById(R.id.imageButtonAdditionInfo, view) as AppCompatImageView?
                ?: missingView(R.id.imageButtonAdditionInfo)
        val imageProductCatalog =
            ViewBindingUtils.findChildViewById(R.id.imageProductCatalog, view) as AppCompatImageView?
                ?: missingView(R.id.imageProductCatalog)
        val llActionButtons = ViewBindingUtils.findChildViewById(R.id.llActionButtons, view) as LinearLayout?
            ?: missingView(R.id.llActionButtons)
        val textDescription = ViewBindingUtils.findChildViewById(R.id.textDescription, view) as AppCompatTextView?
            ?: missingView(R.id.textDescription)
        val textPrice = ViewBindingUtils.findChildViewById(R.id.textPrice, view) as AppCompatTextView?
            ?: missingView(R.id.textPrice)
        val textTitle = ViewBindingUtils.findChildViewById(R.id.textTitle, view) as AppCompatTextView?
            ?: missingView(R.id.textTitle)
        val tvRunningOutLabel = ViewBindingUtils.findChildViewById(R.id.tvRunningOutLabel, view) as TextView?
            ?: missingView(R.id.tvRunningOutLabel)

        // The layout root must be a MaterialCardView or this cast throws ClassCastException.
        val binding = ListItemPrizesMetropolisBinding(
            view as MaterialCardView,
            buttonBottom,
            buttonCart,
            buttonTop,
            imageButtonAdditionInfo,
            imageProductCatalog,
            llActionButtons,
            textDescription,
            textPrice,
            textTitle,
            tvRunningOutLabel
        )

        return PrizeViewHolder(
            binding,
            onBottomClick,
            onInfoClick,
            onCardClick,
            onDeleteClick,
            onCartClick,
            onPromoClick
        )
    }

    class PrizeViewHolder(
        binding: ListItemPrizesMetropolisBinding,
        private val onBottomClick: (PrizeItem) -> Unit,
        private val onInfoClick: (PrizeItem) -> Unit,
        private val onCardClick: (PrizeItem) -> Unit,
        private val onDeleteClick: (PrizeItem) -> Unit,
        private val onCartClick: (PrizeItem) -> Unit,
        private val onPromoClick: (PrizeItem) -> Unit,
    ) : BindingViewHolder<ListItemPrizesMetropolisBinding, CartPrizeItem>(binding) {
        override fun bind(position: Int, item: CartPrizeItem) {
            // The Boolean basket flag decides the cart button's label: true offers removal, false
            // offers adding.
            val (prize, basket) = item
            val priceWithoutVat = prize.promoProductPrice

            binding.textTitle.text = prize.itemDesc
            binding.textDescription.text = prize.additional

            binding.textPrice.text =
                binding.root.getString(
                    R.string.price_with_rub_string,
                    getPrice(priceWithoutVat)
                )

            // The running-out label shows only when the prize is not available for purchase.
            binding.tvRunningOutLabel.visibility = if (prize.isAvailableForPurchase) View.GONE
            else View.VISIBLE
            binding.buttonBottom.isEnabled = prize.isActive

            val imageUrl = prize.image

            // The same placeholder drawable covers both loading and a failed load.
            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_product_placeholder)  // Placeholder, пока изображение загружается
                .error(R.drawable.ic_product_placeholder)         // Изображение при ошибке
                .into(binding.imageProductCatalog)

            val buttonTop = binding.buttonTop

            // Example: an active prize with promocode "A1" takes the second branch and shows A1 on
            // a PROMO_CODE button; an inactive prize with any promocode falls to WAITING, where
            // the listener is cleared so taps on a reused row trigger no callback.
            when {
                prize.isActive && isTextEmpty(prize.promocode) -> {
                    buttonTop.type = MetropoliaButton.Type.PRIMARY
                    buttonTop.text = stringFrom(R.string.barcode, buttonTop)
                    buttonTop.setOnClickListener(barcodeClickListener)
                }

                prize.isActive && !isTextEmpty(prize.promocode) -> {
                    buttonTop.type = MetropoliaButton.Type.PROMO_CODE
                    buttonTop.text = prize.promocode
                    buttonTop.setOnClickListener(promoClickListener)
                }

                else -> {
                    buttonTop.type = MetropoliaButton.Type.WAITING
                    buttonTop.text = stringFrom(R.string.awaiting_activation, buttonTop)
                    buttonTop.setOnClickListener(null)
                }
            }

            val spacing = binding.root.resources.getDimensionPixelSize(R.dimen.spacer_x2)
            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the button's natural
            // height for the type and text just set.
            buttonTop.measure(0, 0)
            val contentHeight = buttonTop.measuredHeight

            val parent = binding.llActionButtons
            val childNum = parent.childCount
            // Example: two children, a 48 px button and 16 px spacing give 2 * 48 + 16 = 112 px;
            // childCount includes children of any visibility, each assumed as tall as buttonTop.
            val height = (contentHeight * childNum) + (spacing * (childNum - 1))
            parent.minimumHeight = height

            // Same condition as the promo-code branch above, so the cart button appears only next
            // to a PROMO_CODE top button.
            val showCartButton: Boolean = prize.isActive &&
                !isTextEmpty(prize.promocode)

            // The local named buttonBottom holds binding.buttonCart, not binding.buttonBottom.
            val buttonBottom = binding.buttonCart
            buttonBottom.visibility = if (showCartButton) View.VISIBLE else View.GONE
            // When hidden, the cart button keeps the type, text and listener an earlier bind gave
            // it.
            if (!showCartButton) return

            buttonBottom.type = MetropoliaButton.Type.PRIMARY
            if (!basket) {
                buttonBottom.text = stringFrom(R.string.to_basket, buttonBottom)
                buttonBottom.setOnClickListener(addToBasketListener)
            } else {
                buttonBottom.text = stringFrom(R.string.remove_from_basket, buttonBottom)
                buttonBottom.setOnClickListener(removeFromBasketListener)
            }
        }

        /**
         * Built once per holder, these listeners read the item property at click time, so they
         * follow whichever row was last bound.
         */
        private val barcodeClickListener = View.OnClickListener {
            onBottomClick(item.prize)
        }
        private val promoClickListener = View.OnClickListener {
            onPromoClick(item.prize)
        }
        private val addToBasketListener = View.OnClickListener {
            onCartClick(item.prize)
        }
        private val removeFromBasketListener = View.OnClickListener {
            onDeleteClick(item.prize)
        }

        /**
         * binding.buttonBottom reaches the same onBottomClick as buttonTop's barcode mode, and a
         * tap elsewhere on the card calls onCardClick.
         */
        init {
            binding.buttonBottom.setOnClickListener {
                onBottomClick.invoke(item.prize)
            }
            binding.imageButtonAdditionInfo.setOnClickListener {
                onInfoClick.invoke(item.prize)
            }
            binding.root.setOnClickListener {
                onCardClick.invoke(item.prize)
            }
        }
    }
}
