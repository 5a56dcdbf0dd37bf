/*
 * Shows marketplace payment options as radio rows, each holding a horizontal nested list of bank
 * cards that is visible only when the option is online and selected. A tap on a row reports its
 * item through onSelectChangedListener. A tap on a card reports a copy of the item whose
 * paymentProviderId is that card's id. onSelectChangedListener and onAddNewCard are captured when
 * view holders are created, so they should be set before then; onCardDeleted is read on every
 * bind.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentMethod
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentOptions
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ViewPaymentBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.adapter.BankCardsAdapter

class NewPaymentMethodsAdapter : BaseAdapter<MarketplacePaymentMethodDetails>() {
    companion object {
        private const val DEFAULT_SCROLL_POSITION = 1
        private const val ITEM_COUNT = 1
        private const val PAYMENT_TYPE_ONLINE = "online"
    }

    var onSelectChangedListener: ((MarketplacePaymentMethodDetails) -> Unit)? = null
    var onAddNewCard: (() -> Unit)? = null
    var onCardDeleted: ((String) -> Unit)? = null

    /**
     * Options match by name, with data cast to MarketplacePaymentOptions; data of any other type
     * throws ClassCastException here and in bind.
     */
    override val areItemsTheSameCallback: (oldItem: MarketplacePaymentMethodDetails, newItem: MarketplacePaymentMethodDetails) -> Boolean =
        { firstItem, secondItem ->
            (firstItem.option.data as MarketplacePaymentOptions).name == (secondItem.option.data as MarketplacePaymentOptions).name
        }

    override val areContentsTheSameCallback: (oldItem: MarketplacePaymentMethodDetails, newItem: MarketplacePaymentMethodDetails) -> Boolean =
        { firstItem, secondItem ->
            firstItem == secondItem
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewPaymentBinding, MarketplacePaymentMethodDetails> {
        // The listener is handed over as a value, so reassigning onSelectChangedListener later
        // does not reach holders that already exist.
        return ViewHolder(
            binding = ViewPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onSelectChangedListener = onSelectChangedListener
        )
    }

    inner class ViewHolder(
        binding: ViewPaymentBinding,
        private val onSelectChangedListener: ((MarketplacePaymentMethodDetails) -> Unit)?
    ) : BaseViewHolder<ViewPaymentBinding, MarketplacePaymentMethodDetails>(
        binding = binding
    ) {

        /**
         * There is one nested adapter per holder, reused across binds; only its callbacks and data
         * change in bind.
         */
        private val cardsAdapter = BankCardsAdapter(onAddNewCard = onAddNewCard)

        init {
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.cardsRecyclerView.apply {
                // With no item animator, replacing the card list on rebind is not animated.
                itemAnimator = null
                adapter = cardsAdapter
                this.layoutManager = layoutManager
            }
        }

        override fun bind(item: MarketplacePaymentMethodDetails, position: Int) {
            val payment = item.option
            // The handler is replaced on every bind, so it always closes over the item currently
            // bound rather than a recycled one.
            cardsAdapter.onCardSelected = { paymentMethod ->
                val options = (payment.data as MarketplacePaymentOptions).copy(paymentProviderId = paymentMethod.id)
                val selectable = payment.copy(data = options)
                onSelectChangedListener?.invoke(item.copy(option = selectable))
            }
            cardsAdapter.onCardDeleted = onCardDeleted

            binding.root.setOnClickListener {
                onSelectChangedListener?.invoke(item)
            }

            binding.titledRadioTitle.text = (payment.data as MarketplacePaymentOptions).name

            // With exactly one option it is forced checked and reported to the listener during
            // bind, so every rebind reports the selection again.
            if (itemCount == ITEM_COUNT) {
                binding.titledRadioAction.isSelected = true
                binding.titledRadioAction.isChecked = true
                onSelectChangedListener?.invoke(item)
            } else {
                val isSelected = payment.isSelected
                binding.titledRadioAction.isSelected = isSelected
                binding.titledRadioAction.isChecked = isSelected
            }

            val isOnlinePayment = (payment.data as MarketplacePaymentOptions).type == PAYMENT_TYPE_ONLINE
            binding.cardsRecyclerView.visibility = if (isOnlinePayment && item.option.isSelected) View.VISIBLE else View.GONE

            // Null methods become an empty list, so an online option with no saved cards still
            // gets the add-card entry.
            val paymentsList = payment.data.methods.orEmpty().toMutableList()
            if (isOnlinePayment) {
                // The add-card entry goes last. Each entry is marked selected only when its id
                // equals paymentProviderId.
                paymentsList.add(MarketplacePaymentMethod.createAddCardItem())
                val modifiedPaymentList = paymentsList.map { paymentMethod ->
                    paymentMethod.copy(isSelected = paymentMethod.id == payment.data.paymentProviderId)
                }
                cardsAdapter.setData(modifiedPaymentList)
                val scrollPosition = findSelectedItemPosition(modifiedPaymentList)
                binding.cardsRecyclerView.smoothScrollToPosition(scrollPosition)
            }
        }

        /**
         * Returns the index of the first selected card, or DEFAULT_SCROLL_POSITION when none is
         * selected. For example, with cards [A, B, add] and paymentProviderId equal to B's id, it
         * returns 1.
         */
        private fun findSelectedItemPosition(paymentMethodDetail: List<MarketplacePaymentMethod>): Int {
            val selectedItemPosition = if (paymentMethodDetail.find { it.isSelected } != null) {
                paymentMethodDetail.indexOf(paymentMethodDetail.find { it.isSelected })
            } else {
                DEFAULT_SCROLL_POSITION
            }
            return selectedItemPosition
        }
    }
}
