/*
 * Shows card records as fixed-size cards in a RecyclerView, one CreditCardBonuses per row. The
 * list arrives through ListAdapter's submitList, and diffUtil decides which rows changed.
 * onCreateViewHolder hands each ViewHolder the item width, the three click callbacks and the name
 * mapper, and onBindViewHolder calls initData to fill the row. initData colours the card by
 * isCompany, swaps the holder info for a shimmer while the data is from cache, wires the clicks
 * and sizes the card from itemWidth.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.databinding.CreditCardItemLayoutBinding

/**
 * Rows are matched by card number in diffUtil, so two cards with the same number count as one row
 * when the list changes.
 */
class CreditCardAdapter(
    private val itemWidth: Int,
    private val onWalletClicked: (String) -> Unit,
    private val onBarcodeClicked: (CreditCardBonuses) -> Unit,
    private val onNameOrEmailClicked: () -> Unit,
    private val creditCardWithBonusesMapper: CreditCardWithBonusesMapper
) : ListAdapter<CreditCardBonuses, CreditCardAdapter.ViewHolder>(diffUtil) {

    /**
     * The item is inflated without a parent, so layout params from its root are not applied;
     * initData sets RecyclerView.LayoutParams on creditCardContainer at bind time instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        CreditCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context)),
        itemWidth,
        onWalletClicked,
        onBarcodeClicked,
        onNameOrEmailClicked,
        creditCardWithBonusesMapper
    )

    /**
     * SwipeHorizontalLayoutManager reports only items of view type 1 as the centred card.
     */
    override fun getItemViewType(position: Int): Int = CARD_VIEW_TYPE

    /**
     * initData sets every field and replaces every click listener on each bind, so a recycled
     * holder keeps nothing from its previous card.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(getItem(position))
    }

    class ViewHolder(
        private val binding: CreditCardItemLayoutBinding,
        private val itemWidth: Int,
        private val onWalletClicked: (String) -> Unit,
        private val onBarcodeClicked: (CreditCardBonuses) -> Unit,
        private val onNameOrEmailClicked: () -> Unit,
        private val creditCardWithBonusesMapper: CreditCardWithBonusesMapper
    ) : RecyclerView.ViewHolder(binding.root) {

        fun initData(data: CreditCardBonuses) {
            with(binding) {
                // The transition name is keyed on cardholderId, while rows are diffed by card number.
                root.transitionName = data.cardholderId
                setCardColors(data)
                // Example: isFromCache true makes cardHolderInfo invisible, so it still takes
                // space, and shows the shimmer; false shows the info and removes the shimmer from
                // layout.
                cardHolderInfo.isInvisible = data.isFromCache
                shimmerCardHolderInfo.isGone = !data.isFromCache
                nameSurnameTv.text = creditCardWithBonusesMapper.getCardHolderName(data)
                emailTv.text = data.emailAddress
                phoneNumberTv.text = data.mobilePhoneNo
                cardNumberTv.text = data.card
                cardNumberTv.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                // The wallet callback gets only the card number, while the barcode callback gets
                // the whole record.
                btnAddToWallet.setOnClickListener { onWalletClicked(data.card) }
                btnBarcode.setOnClickListener { onBarcodeClicked(data) }
                nameSurnameTv.setOnClickListener { onNameOrEmailClicked() }
                emailTv.setOnClickListener { onNameOrEmailClicked() }
                // Height follows width by DESIGN_WIGHT_RATIO and is truncated: an itemWidth of
                // 1000 gives 640, and 333 gives 213 (213.12 cut down).
                creditCardContainer.layoutParams = RecyclerView.LayoutParams(
                    itemWidth,
                    (itemWidth * DESIGN_WIGHT_RATIO).toInt()
                )
            }
        }

        /**
         * isCompany true gives a yellow card background, the blue logo and colorBigStone text;
         * false gives a blue background, the yellow logo and white text. All four text views get
         * the same colour.
         */
        private fun setCardColors(creditCard: CreditCardBonuses) = with(binding) {
            changeCardTintColour(creditCard.isCompany, creditCardContainer, imageMetro)
            val textColor: Int = getCardTextColor(creditCard.isCompany )
            changeTextColor(
                textColor,
                emailTv,
                phoneNumberTv,
                cardNumberTv,
                nameSurnameTv,
            )
        }

    private fun changeCardTintColour(
        isCompany: Boolean,
        cardBackground: View,
        metroLogo: ImageView
    ) {
        metroLogo.setImageResource(
            getMetroLogoBackgroundDrawable(isCompany)
        )
        cardBackground.setBackgroundResource(getCardBackgroundDrawable(isCompany))
    }

    /**
     * Resolves the colour resource separately for each view through that view's context and theme;
     * called with no views it does nothing.
     */
    private fun changeTextColor(color: Int, vararg textView: TextView) {
        textView.forEach {
            val colorValue = it.context.resources.getColor(color, it.context?.theme)
            it.setTextColor(colorValue)
        }
    }

    private fun getCardBackgroundDrawable(isCompany: Boolean): Int =
        if (isCompany) R.drawable.background_rounded_corner_yellow
        else R.drawable.background_rounded_corner_blue

        private fun getCardTextColor(isCompany: Boolean): Int = if (isCompany) R.color.colorBigStone
        else R.color.colorWhite

    private fun getMetroLogoBackgroundDrawable(isCompany: Boolean): Int =
        if (isCompany) R.drawable.ic_metro_blue
        else R.drawable.ic_metro_yellow
    }

    companion object {
        /**
         * Card height divided by card width.
         */
        private const val DESIGN_WIGHT_RATIO = 0.64

        /**
         * Returned for every position, so all rows share one pool of holders.
         */
        private const val CARD_VIEW_TYPE = 1

        private val diffUtil: DiffUtil.ItemCallback<CreditCardBonuses> =
            object : DiffUtil.ItemCallback<CreditCardBonuses>() {
                // The card number is the row identity, so a changed number is treated as a removed and an
                // added row, not an update.
                override fun areItemsTheSame(
                    oldItem: CreditCardBonuses,
                    newItem: CreditCardBonuses,
                ): Boolean = oldItem.card == newItem.card

                // Uses the equals of CreditCardBonuses; when it is false for rows matched by card
                // number, the row is rebound through onBindViewHolder rather than removed and
                // added.
                override fun areContentsTheSame(
                    oldItem: CreditCardBonuses,
                    newItem: CreditCardBonuses,
                ): Boolean = oldItem == newItem
            }
    }
}
