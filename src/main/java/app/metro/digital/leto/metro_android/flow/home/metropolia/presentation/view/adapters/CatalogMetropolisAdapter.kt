/*
 * Binds catalog rows in a RecyclerView. Each row shows one product, up to two selectable options
 * taken from indices 0 and 1 of itemsList, and an exchange button. bind fills the texts and image,
 * applies each option's StateChoice through setStateElement, then enables or disables the button
 * from isSelected. Option taps and exchange taps pass item codes to the two constructor callbacks.
 * An enabled button pressed with a blank selectedItemCode flashes red frames on both options for
 * DELAY_MILLIS, using a per-holder main-thread Handler that every bind resets.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.adapters

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemCatalogMetropolisBinding
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CatalogItems
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice
import app.metro.digital.leto.metro_android.helpers.toPriceString
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import com.bumptech.glide.Glide

internal class CatalogMetropolisAdapter(
    private val onButtonExchangeClick: (String) -> Unit,
    private val onChoiceClick: (String) -> Unit
) :
    BaseAdapter<CatalogItems>() {

    /**
     * Rows count as the same entry when itemDesc matches, so two entries with equal descriptions
     * are treated as one item for moves and animations.
     */
    override val areItemsTheSameCallback: (oldItem: CatalogItems, newItem: CatalogItems) -> Boolean =
        { oldItem, newItem ->
            oldItem.itemDesc == newItem.itemDesc
        }

    /**
     * Only selectedItemCode and itemsList are compared, so a change limited to price, image,
     * description or isSelected does not by itself trigger a rebind.
     */
    override val areContentsTheSameCallback: (oldItem: CatalogItems, newItem: CatalogItems) -> Boolean =
        { oldItem, newItem ->
            oldItem.selectedItemCode == newItem.selectedItemCode && oldItem.itemsList == newItem.itemsList
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ListItemCatalogMetropolisBinding, CatalogItems> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ListItemCatalogMetropolisBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent, false
        )
        return ViewHolder(binding, onButtonExchangeClick, onChoiceClick)
    }

    class ViewHolder(
        binding: ListItemCatalogMetropolisBinding,
        private val onButtonExchangeClick: (String) -> Unit,
        private val onChoiceClick: (String) -> Unit
    ) :
        BaseViewHolder<ListItemCatalogMetropolisBinding, CatalogItems>(binding) {

        /**
         * Posting to the main looper keeps the delayed restore on the UI thread, where touching
         * views is allowed.
         */
        private val blinkHandler = Handler(Looper.getMainLooper())
        private var restoreBackgrounds: Runnable? = null

        override fun bind(item: CatalogItems, position: Int) {
            // A recycled holder may still have a pending restore from its previous item, which
            // would otherwise write that item's drawables onto this row.
            blinkHandler.removeCallbacksAndMessages(null)
            restoreBackgrounds = null
            with(binding) {
                textTitle.text = item.itemDesc
                textDescription.text = item.additional
                // Prices arrive in hundredths, so 12990 becomes 129.9 before toPriceString formats
                // it into the string resource.
                textPrice.text =
                    root.getString(
                        R.string.price_with_rub_string,
                        (item.basePriceGps.toDouble() / PRICE_DIVISOR).toPriceString()
                    )
                // Strike-through is added to the paint flags already set on this view.
                textPrice.paintFlags =
                    textPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                loadImage(item.image)

                // Index 0 is read unconditionally, so itemsList must hold at least one element.
                val upperElement = item.itemsList[UPPER_ELEMENT]
                setStateElement(
                    upperElement,
                    groupUpperElement,
                    imageUpperElement,
                    textNumberOfStickersUpperElement,
                    imageCardMetroUpperElement,
                    textActionPriceUpperElement
                )
                // The stickers count and action price are written after setStateElement, so they
                // are set even when the option's group is hidden.
                textNumberOfStickersUpperElement.text =
                    item.itemsList[UPPER_ELEMENT].pointsPrice.toString()
                textActionPriceUpperElement.text =
                    root.getString(
                        R.string.price_with_rub_string,
                        (item.itemsList[UPPER_ELEMENT].priceGsp.toDouble() / PRICE_DIVISOR).toPriceString()
                    )

                // With ONE_ELEMENT equal to 1, the lower option is shown only when the list has
                // two or more entries, and entries past index 1 are never displayed.
                if (item.itemsList.size > ONE_ELEMENT) {
                    val lowerElement = item.itemsList[LOWER_ELEMENT]
                    setStateElement(
                        lowerElement,
                        groupLowerElement,
                        imageLowerElement,
                        textNumberOfStickersLowerElement,
                        imageCardMetroLowerElement,
                        textActionPriceLowerElement
                    )
                    textNumberOfStickersLowerElement.text =
                        item.itemsList[LOWER_ELEMENT].pointsPrice.toString()
                    textActionPriceLowerElement.text =
                        root.getString(
                            R.string.price_with_rub_string,
                            (item.itemsList[LOWER_ELEMENT].priceGsp.toDouble() / PRICE_DIVISOR).toPriceString()
                        )
                } else {
                    // INVISIBLE keeps the layout space. Clearing the listener stops a recycled
                    // holder from reporting the previous item's lower option.
                    groupLowerElement.visibility = View.INVISIBLE
                    imageLowerElement.setOnClickListener(null)
                }

                // The button is enabled only for a selected row. Its click sends selectedItemCode
                // out, or flashes red when that code is blank.
                if (item.isSelected) {
                    setButton(buttonExchange, true, R.color.colorBlue, R.color.white)
                    buttonExchange.setOnClickListener {
                        if (item.selectedItemCode.isNotBlank()) {
                            onButtonExchangeClick(item.selectedItemCode)
                        } else {
                            blinkRed()
                        }
                    }
                } else {
                    setButton(
                        buttonExchange,
                        false,
                        R.color.colorBrightGray,
                        R.color.colorGrayChateau
                    )
                    // Removing the listener ensures a disabled row reused from a selected one
                    // cannot still fire the previous item's exchange callback.
                    buttonExchange.setOnClickListener(null)
                }
            }
        }

        /**
         * The placeholder shows while loading and also replaces the image when the load fails.
         */
        private fun loadImage(image: String) {
            Glide.with(binding.root.context)
                .load(image)
                .placeholder(R.drawable.ic_product_placeholder)
                .error(R.drawable.ic_product_placeholder)
                .into(binding.imageProductCatalog)
        }

        /**
         * A pending flash is cancelled and restored at once, so the drawables captured next are
         * the real ones. Without this, a second tap within a second would capture the red frames
         * and leave them in place.
         */
        private fun blinkRed() {
            with(binding) {
                restoreBackgrounds?.let { blinkHandler.removeCallbacks(it); it.run() }
                val lowerBackground = imageLowerElement.drawable
                val upperBackground = imageUpperElement.drawable
                imageLowerElement.setImageResource(R.drawable.background_catalog_metropolis_red_framing)
                imageUpperElement.setImageResource(R.drawable.background_catalog_metropolis_red_framing)
                // After DELAY_MILLIS (1000 ms), both backgrounds return to the state they had
                // before the flash.
                restoreBackgrounds = Runnable {
                    // These drawables are the ones captured before setImageResource replaced them,
                    // so any state-based background returns unchanged.
                    imageLowerElement.setImageDrawable(lowerBackground)
                    imageUpperElement.setImageDrawable(upperBackground)
                    // Clearing the reference tells the next blinkRed or bind that no restore is
                    // pending.
                    restoreBackgrounds = null
                }.also { blinkHandler.postDelayed(it, DELAY_MILLIS) }
            }

        }

        /**
         * Applies one option's StateChoice to its views. Only ITEM_NOT_SELECTED installs a click
         * listener, which reports that option's itemCode to onChoiceClick. The selected and
         * unavailable states clear the listener and differ in framing and in alpha, 1.0 versus
         * 0.5.
         */
        private fun setStateElement(
            catalogElement: CatalogItem,
            group: Group,
            imageViewBackgound: AppCompatImageView,
            textViewNumberOgStickers: AppCompatTextView,
            imageViewCardMetro: AppCompatImageView,
            textViewActionPrice: AppCompatTextView
        ) {
            // For any value not listed, nothing changes, and the views keep whatever the previous
            // bind left on them.
            when (catalogElement.stateChoice) {
                StateChoice.ITEM_SELECTED -> {
                    group.visibility = View.VISIBLE
                    imageViewBackgound.setImageResource(R.drawable.background_catalog_metropolis_blue_framing)
                    imageViewBackgound.setOnClickListener(null)
                    textViewNumberOgStickers.alpha = ALPHA_ITEM_AVAILABLE
                    imageViewCardMetro.alpha = ALPHA_ITEM_AVAILABLE
                    textViewActionPrice.alpha = ALPHA_ITEM_AVAILABLE
                }
                StateChoice.ITEM_NOT_SELECTED -> {
                    group.visibility = View.VISIBLE
                    imageViewBackgound.setImageResource(R.drawable.background_catalog_metropolis_white)
                    imageViewBackgound.setOnClickListener {
                        onChoiceClick(catalogElement.itemCode)
                    }
                    textViewNumberOgStickers.alpha = ALPHA_ITEM_AVAILABLE
                    imageViewCardMetro.alpha = ALPHA_ITEM_AVAILABLE
                    textViewActionPrice.alpha = ALPHA_ITEM_AVAILABLE
                }
                StateChoice.ITEM_UNAVAILABLE -> {
                    group.visibility = View.VISIBLE
                    imageViewBackgound.setImageResource(R.drawable.background_catalog_metropolis_gray)
                    imageViewBackgound.setOnClickListener(null)
                    textViewNumberOgStickers.alpha = ALPHA_ITEM_UNAVAILABLE
                    imageViewCardMetro.alpha = ALPHA_ITEM_UNAVAILABLE
                    textViewActionPrice.alpha = ALPHA_ITEM_UNAVAILABLE
                }
                // Hiding leaves the background and alpha from the previous bind, which matters
                // only once the option becomes visible again through another state.
                StateChoice.ITEM_INVISIBLE -> {
                    group.visibility = View.INVISIBLE
                    imageViewBackgound.setOnClickListener(null)
                }
                else -> {
                    //Not listed
                }
            }
        }

        /**
         * Colors are resource ids resolved against the button's context. The background is applied
         * as a tint, so the button's own background shape stays.
         */
        private fun setButton(
            appCompatButton: AppCompatButton,
            buttonIsEnabled: Boolean,
            colorBackground: Int,
            colorText: Int
        ) {
            appCompatButton.isEnabled = buttonIsEnabled
            appCompatButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        appCompatButton.context,
                        colorBackground
                    )
                )
            appCompatButton.setTextColor(
                ContextCompat.getColor(
                    appCompatButton.context,
                    colorText
                )
            )
        }
    }

    /**
     * UPPER_ELEMENT and LOWER_ELEMENT are list indices, while ONE_ELEMENT is a size threshold that
     * only shares the value 1.
     */
    private companion object {
        const val UPPER_ELEMENT = 0
        const val LOWER_ELEMENT = 1
        const val ONE_ELEMENT = 1
        const val ALPHA_ITEM_AVAILABLE = 1.0f
        const val ALPHA_ITEM_UNAVAILABLE = 0.5f
        /**
         * Converts hundredths to whole units for both the base price and each option's action
         * price.
         */
        const val PRICE_DIVISOR = 100
        /**
         * Length in milliseconds that the red frames stay before restoreBackgrounds runs.
         */
        const val DELAY_MILLIS = 1000L
    }
}
