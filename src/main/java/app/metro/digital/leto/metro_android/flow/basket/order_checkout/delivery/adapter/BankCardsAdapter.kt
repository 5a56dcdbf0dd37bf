/*
 * Lists saved payment cards and one "add card" entry in a single recycler list. An item whose type
 * equals a fixed marker string is the add-card entry. The adapter passes its three callbacks to
 * each view holder when that holder is created. bind then either sets up the add-card layout or
 * shows the card's name, brand icon, expiry and selection state. Because holders are recycled,
 * both branches reset the visibility and click listeners that the other branch changes.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.CardType
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentMethod
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ViewCardBinding
import java.util.Locale

class BankCardsAdapter(
        private var onAddNewCard: (() -> Unit)? = null,
        var onCardSelected: ((MarketplacePaymentMethod) -> Unit)? = null,
        var onCardDeleted: ((String) -> Unit)? = null
) : BaseAdapter<MarketplacePaymentMethod>() {

    /**
     * An item's id is its identity in the base adapter, and data-class equality decides whether
     * its content changed.
     */
    override val areItemsTheSameCallback: (MarketplacePaymentMethod, MarketplacePaymentMethod) -> Boolean
        get() = { oldItem, newItem -> oldItem.id == newItem.id }

    override val areContentsTheSameCallback: (MarketplacePaymentMethod, MarketplacePaymentMethod) -> Boolean
        get() = { oldItem, newItem -> oldItem == newItem }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseViewHolder<ViewCardBinding, MarketplacePaymentMethod> {
        val itemBinding = ViewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the callback values current at creation. Assigning onCardSelected or
        // onCardDeleted later affects only holders created after that.
        return PaymentToolViewHolder(itemBinding, onAddNewCard, onCardSelected, onCardDeleted)
    }

    class PaymentToolViewHolder(
            binding: ViewCardBinding,
            private val addNewCard: (() -> Unit)? = null,
            private var cardInfoClick: ((MarketplacePaymentMethod) -> Unit)? = null,
            private var cardDeletedClick: ((String) -> Unit)? = null
    ) : BaseViewHolder<ViewCardBinding, MarketplacePaymentMethod>(binding) {

        override fun bind(item: MarketplacePaymentMethod, position: Int) {
            val paymentCardTool = item.card
            // The add-card entry is recognised only by this exact type string. Its card data is
            // read only in the else branch.
            val isAddCard = item.type == "EXTENDED_ADD_CARD_TOOL_FOR_DESIGN"
            with(binding) {
                // Card-only views and listeners are cleared here because this holder may have
                // shown a real card before. The whole row then triggers addNewCard.
                if (isAddCard) {
                    paymentTextView.visibility = View.GONE
                    expirationTextView.visibility = View.GONE
                    selectedCardImageView.visibility = View.GONE
                    cardFraming.visibility = View.GONE
                    cardImageView.setImageResource(R.drawable.add_card_icon)
                    cardImageView.setOnClickListener(null)
                    cardImageView.isClickable = false
                    deleteCard.setOnClickListener(null)
                    deleteCard.isClickable = false
                    root.setOnClickListener {
                        addNewCard?.invoke()
                    }
                } else {
                    paymentTextView.visibility = View.VISIBLE
                    expirationTextView.visibility = View.VISIBLE
                    selectedCardImageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    cardFraming.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    // The row's own listener from a previous add-card bind is removed, so only the
                    // icon and delete button respond for a real card.
                    root.setOnClickListener(null)
                    root.isClickable = false
                    cardImageView.setOnClickListener { cardInfoClick?.invoke(item) }
                    deleteCard.setOnClickListener { cardDeletedClick?.invoke(item.id) }
                    // Lowercasing with Locale.ROOT keeps the match independent of the device
                    // locale. Any brand not listed gets the unknown-card icon.
                    val cardIconResource = when (paymentCardTool.cardType.lowercase(Locale.ROOT)) {
                        CardType.Visa.type -> R.drawable.ic_card_visa
                        CardType.MasterCard.type -> R.drawable.ic_card_master_card
                        CardType.Mir.type -> R.drawable.ic_mir
                        else -> R.drawable.unknown_card_icon
                    }
                    cardImageView.setImageResource(cardIconResource)

                    paymentTextView.text = item.name
                    // Keeps the last two characters of the year. For example, month "05" and year
                    // "2027" become "05/27". The month is shown as stored, without padding.
                    val expirationDate = paymentCardTool.expirationDateYear.drop(EXPIRATION_YEAR_DROP_COUNT)
                    expirationTextView.text =
                            "${paymentCardTool.expirationDateMonth}$DATE_DIVIDER$expirationDate"
                }
            }
        }
    }

    companion object {
        private const val DATE_DIVIDER = "/"
        /**
         * This is the number of leading characters cut from the expiry year, turning a four-digit
         * year into two digits.
         */
        private const val EXPIRATION_YEAR_DROP_COUNT = 2
    }
}
