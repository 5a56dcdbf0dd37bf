/*
 * Shows catalog products in a RecyclerView, each row with a price, an image, up to two bonus
 * choice buttons and a buy button. The adapter inflates the row layout, checks every required
 * child view and wraps them in a CatalogItemBinding for a ProductViewHolder. ItemDiffCallback lets
 * the base adapter tell which rows changed. ProductViewHolder.bind fills the text, price and
 * image, sets the two choice buttons from the first two items, and wires clicks. The buy button
 * uses a CardClickListener that reads the item stored during bind, choice buttons get a
 * BonusClickListener with the item and its index, and the root gets a ClickDispatcher.
 */
package unnamed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice
import app.metro.ds.metropolia.MetropoliaBonusButton
import app.metro.ds.metropolia.MetropoliaButton
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import www.metro.com.R

class CatalogAdapter(
    private val onProductClick: (CatalogItems) -> Unit,
    private val onChoiceClick: (CatalogItem, Int) -> Unit,
    private val onBuyClick: (CatalogItems) -> Unit,
) : DataBindingAdapter<CatalogItemsWithSticker, CatalogAdapter.ProductViewHolder>(
    CatalogAdapter.ItemDiffCallback.DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_catalog_metropolis, parent, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.buttonExchange
        // return@run leaves only this block, so reaching the throw below means a lookup failed;
        // the return inside the block returns from onCreateViewHolder itself.
        run {
            val buttonExchange =
                ViewBindings.findChildViewById<MetropoliaButton>(view, R.id.buttonExchange) ?: return@run
            missingId = R.id.buttonLower
            val buttonLower =
                ViewBindings.findChildViewById<MetropoliaBonusButton>(view, R.id.buttonLower) ?: return@run
            missingId = R.id.buttonUpper
            val buttonUpper =
                ViewBindings.findChildViewById<MetropoliaBonusButton>(view, R.id.buttonUpper) ?: return@run
            missingId = R.id.guidelineBottom
            // The four guidelines are only checked for presence; they are not passed to the
            // binding.
            ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineBottom) ?: return@run
            missingId = R.id.guidelineEnd
            ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineEnd) ?: return@run
            missingId = R.id.guidelineStart
            ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineStart) ?: return@run
            missingId = R.id.guidelineTop
            ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineTop) ?: return@run
            missingId = R.id.imageProductCatalog
            val imageProductCatalog =
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageProductCatalog) ?: return@run
            missingId = R.id.textDescription
            val textDescription =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDescription) ?: return@run
            missingId = R.id.textPrice
            val textPrice =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textPrice) ?: return@run
            missingId = R.id.textTitle
            val textTitle =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle) ?: return@run
            missingId = R.id.tvRunningOutLabel
            val tvRunningOutLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.tvRunningOutLabel) ?: return@run
            // The root is cast to MaterialCardView, so the layout's root must be that type or this
            // throws ClassCastException.
            val binding = CatalogItemBinding(
                view as MaterialCardView,
                buttonExchange,
                buttonLower,
                buttonUpper,
                imageProductCatalog,
                textDescription,
                textPrice,
                textTitle,
                tvRunningOutLabel,
            )
            return ProductViewHolder(
                binding = binding,
                onProductClick = onProductClick,
                onChoiceClick = onChoiceClick,
                onBuyClick = onBuyClick,
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<CatalogItemsWithSticker>() {

        /**
         * Two rows count as the same item only when id, the whole items list, the running-out flag
         * and the sticker's kind and success value all match, so a change to any of these makes
         * DiffUtil treat the row as removed and inserted rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: CatalogItemsWithSticker,
            newItem: CatalogItemsWithSticker
        ): Boolean {
            val oldCatalogItems = oldItem.catalogItems
            val oldResource = oldItem.stickerResource

            val newCatalogItems = newItem.catalogItems
            val newResource = newItem.stickerResource

            return (
                    oldCatalogItems.id == newCatalogItems.id
                            && oldCatalogItems.items == newCatalogItems.items
                            && oldCatalogItems.isRunningOutHidden == newCatalogItems.isRunningOutHidden
                            && oldResource.kind == newResource.kind
                            && oldResource.getSuccessValue() == newResource.getSuccessValue()
                    )
        }

        /**
         * DiffUtil calls this only for items already judged the same, and it compares the fields
         * shown in the row.
         */
        override fun areContentsTheSame(
            oldItem: CatalogItemsWithSticker,
            newItem: CatalogItemsWithSticker
        ): Boolean {
            val oldCatalogItems = oldItem.catalogItems
            val newCatalogItems = newItem.catalogItems
            // isRunningOutHidden and the sticker are not checked here because areItemsTheSame
            // already required them to be equal.
            return (oldCatalogItems.title == newCatalogItems.title
                    && oldCatalogItems.description == newCatalogItems.description
                    && oldCatalogItems.price == newCatalogItems.price
                    && oldCatalogItems.imageUrl == newCatalogItems.imageUrl
                    && oldCatalogItems.isAvailable == newCatalogItems.isAvailable)
        }

        companion object {
            /**
             * One shared instance, passed to the base adapter's constructor.
             */
            val DIFF_CALLBACK = ItemDiffCallback()
        }
    }

    class ProductViewHolder(
        binding: CatalogItemBinding,
        private val onProductClick: (CatalogItems) -> Unit,
        private val onChoiceClick: (CatalogItem, Int) -> Unit,
        private val onBuyClick: (CatalogItems) -> Unit,
    ) : BindingViewHolder<CatalogItemBinding, CatalogItemsWithSticker>(binding) {

        /**
         * One listener per holder, reused across binds; bind stores the current item in it so
         * clicks act on the row now shown.
         */
        private val cardClickListener = CardClickListener(this)

        /**
         * Created once per holder and attached to the root again on every bind, with this holder
         * as the event consumer.
         */
        private val rootClickListener = ClickDispatcher(
            eventConsumer = this,
            debounceDelayHalfMillis = 3,
        )

        override fun bind(position: Int, item: CatalogItemsWithSticker) {
            val catalogItems = item.catalogItems
            val statusResource = item.stickerResource

            cardClickListener.item = catalogItems

            with(binding) {
                val titleTextView = textTitle
                val upperButton = buttonUpper
                val lowerButton = buttonLower
                val buyButton = buttonExchange
                val priceTextView = textPrice
                val view = root

                titleTextView.text = catalogItems.title
                val isAvailable = catalogItems.isAvailable

                textDescription.text = catalogItems.description
                // The price is divided by 100.0 before formatting; for example 12990 becomes 129.9
                // before formatPrice and the string template.
                priceTextView.text = root.getString(
                    R.string.price_with_rub_string,
                    catalogItems.price.div(100.0).formatPrice()
                )
                // Strike-through is added to the paint flags already set on this view.
                priceTextView.paintFlags = priceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The label is shown when isRunningOutHidden is false.
                tvRunningOutLabel.isVisible = catalogItems.isRunningOutHidden.not()

                // The same placeholder drawable is shown while loading and when the load fails.
                Glide
                    .with(view.context)
                    .load(catalogItems.imageUrl)
                    .placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder)
                    .into(imageProductCatalog)

                // Both choice buttons get the same sticker resource as their icon.
                lowerButton.setIcon(statusResource)
                upperButton.setIcon(statusResource)

                // Only the first two items are shown, one per button; any further items are
                // ignored.
                val catalogItemList = catalogItems.items.take(2)

                // Both flags are reset first because holders are reused; after that only the lower
                // button can be set back to true.
                upperButton.setProfitablePrice(false)
                lowerButton.setProfitablePrice(false)
                // all() is true on an empty list, so the isNotEmpty check is what keeps a row with
                // no items non-profitable.
                val allItemsPermanent = catalogItemList.all { it.isPermanent }

                if (allItemsPermanent && catalogItemList.isNotEmpty()) {
                    lowerButton.setProfitablePrice(true)
                }

                // With one item, the upper button is hidden and the item goes on the lower one;
                // with two, the first takes the upper slot with index 0 and the second the lower
                // with index 1. take(2) keeps the size within 0..2, so the when needs no else.
                when (catalogItemList.size) {
                    0 -> {
                        bindButton(upperButton, null, 0)
                        bindButton(lowerButton, null, 1)
                    }

                    // The lone item gets choice index 0 even though it sits on the lower button.
                    1 -> {
                        bindButton(upperButton, null, 0)
                        val firstItem = catalogItemList.firstOrNull()
                        bindButton(lowerButton, firstItem, 0)
                    }

                    2 -> {
                        val first = catalogItemList[0]
                        val second = catalogItemList[1]

                        bindButton(upperButton, first, 0)
                        bindButton(lowerButton, second, 1)
                    }
                }

                // The root listener is set on every bind, whether or not the row is available.
                view.setOnClickListener(rootClickListener)

                // An unavailable row gets a disabled buy button with its listener removed, so it
                // sends no buy click.
                buyButton.isEnabled = isAvailable

                if (isAvailable) {
                    buyButton.setOnClickListener(cardClickListener)
                } else {
                    buyButton.setOnClickListener(null)
                }
            }
        }

        /**
         * Sets one choice button from an item. A null item hides the button and clears its
         * listener. Otherwise visibility, selection, enabled state and listener follow
         * stateChoice, and then the points and price are set. Only ITEM_NOT_SELECTED gets a click
         * listener, and that listener carries the item and choiceIndex.
         */
        private fun bindButton(
            button: MetropoliaBonusButton,
            item: CatalogItem?,
            choiceIndex: Int,
        ) {
            // The null path returns before the counts are set, so a hidden slot keeps the counts
            // of the last item it showed.
            if (item == null) {
                button.isInvisible = true
                button.setTemporary(false)
                button.setOnClickListener(null)
                return
            } else {
                // Items that are not permanent are marked temporary.
                button.setTemporary(item.isPermanent.not())
            }

            when (item.stateChoice) {
                StateChoice.ITEM_SELECTED -> {
                    button.isVisible = true
                    button.setSelected(true)
                    button.isEnabled = true

                    button.setOnClickListener(null)
                }
                StateChoice.ITEM_NOT_SELECTED -> {
                    button.isVisible = true
                    button.setSelected(false)
                    button.isEnabled = true

                    button.setOnClickListener(
                        BonusClickListener(
                            rootView = this,
                            item = item,
                            choiceIndex = choiceIndex,
                        )
                    )
                }
                StateChoice.ITEM_UNAVAILABLE -> {
                    button.isVisible = true
                    button.setSelected(false)
                    button.isEnabled = false

                    button.setOnClickListener(null)
                }
                StateChoice.ITEM_INVISIBLE -> {
                    // isVisible = false makes the view GONE, unlike the null path's isInvisible,
                    // which keeps the button's space in the layout.
                    button.isVisible = false
                    button.setSelected(false)
                    button.isEnabled = false

                    button.setOnClickListener(null)
                }
            }

            // The counts are set for every non-null item, including invisible and unavailable
            // ones.
            button.setBonusCount(item.pointsPrice)
            button.setPriceCount(item.priceGsp)
        }
    }
}
